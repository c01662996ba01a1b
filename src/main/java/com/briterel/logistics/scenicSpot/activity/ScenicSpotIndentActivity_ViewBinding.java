/*
 * Binds the views of ScenicSpotIndentActivity's layout into the activity's fields and sends clicks
 * on seven of them to the activity's single onViewClicked method. The constructor looks up every
 * view in source, casts it to its field type and attaches the click listeners. It keeps each
 * clicked view in a private field, which unbind later uses to detach the listeners. The two calls
 * must come in order: construct once when the layout is in place, then call unbind at most once,
 * because a second call throws.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * 景区订单
 */
public class ScenicSpotIndentActivity_ViewBinding<T extends ScenicSpotIndentActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind. Its null value is the flag unbind checks
     * to reject a repeated call.
     */
    protected T target;

    /**
     * These seven fields hold the views that got click listeners. They are read only in unbind, so
     * it can remove those listeners without looking the views up again.
     */
    private View view2131690978;
    private View view2131691430;
    private View view2131691431;
    private View view2131691432;
    private View view2131690270;
    private View view2131690272;
    private View view2131690276;

    /**
     * This touches views, so it must run on the main thread. If a required id is missing from
     * source, or a view has the wrong type, it throws before the remaining fields are set.
     */
    @UiThread
    public ScenicSpotIndentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is absent, so it
        // should keep naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView, so a layout change to
        // another widget type fails here instead of later at a cast in the activity.
        target.mIvScenicSpotToolbarBack = Utils.castView(view, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack'", ImageView.class);
        view2131690978 = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // been handled, so a quick double tap on back triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same method with the clicked view, so the
                // activity must tell the seven sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use the combined lookup and cast; no private reference is
        // kept because there is no listener to detach.
        target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
        target.mTvScenicIndentName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_indent_name, "field 'mTvScenicIndentName'", TextView.class);
        // The three calendar radio buttons each report their clicks separately, while the group on
        // the next lines is bound only as a field.
        view = Utils.findRequiredView(source, R.id.calendar_rb_one, "field 'mCalendarRbOne' and method 'onViewClicked'");
        target.mCalendarRbOne = Utils.castView(view, R.id.calendar_rb_one, "field 'mCalendarRbOne'", RadioButton.class);
        view2131691430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_two, "field 'mCalendarRbTwo' and method 'onViewClicked'");
        target.mCalendarRbTwo = Utils.castView(view, R.id.calendar_rb_two, "field 'mCalendarRbTwo'", RadioButton.class);
        view2131691431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_three, "field 'mCalendarRbThree' and method 'onViewClicked'");
        target.mCalendarRbThree = Utils.castView(view, R.id.calendar_rb_three, "field 'mCalendarRbThree'", RadioButton.class);
        view2131691432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCalendarRg = Utils.findRequiredViewAsType(source, R.id.calendar_rg, "field 'mCalendarRg'", RadioGroup.class);
        target.mCalendarIvOne = Utils.findRequiredViewAsType(source, R.id.calendar_iv_one, "field 'mCalendarIvOne'", ImageView.class);
        target.mCalendarIvTwo = Utils.findRequiredViewAsType(source, R.id.calendar_iv_two, "field 'mCalendarIvTwo'", ImageView.class);
        target.mCalendarIvThree = Utils.findRequiredViewAsType(source, R.id.calendar_iv_three, "field 'mCalendarIvThree'", ImageView.class);
        target.mCalendarViewPager = Utils.findRequiredViewAsType(source, R.id.calendar_viewPager, "field 'mCalendarViewPager'", ViewPager.class);
        target.mTvScenicIndentMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_Scenic_indent_month_day, "field 'mTvScenicIndentMonthDay'", TextView.class);
        target.mTvScenicIndentPeoplePrice = Utils.findRequiredViewAsType(source, R.id.tv_scenic_indent_people_price, "field 'mTvScenicIndentPeoplePrice'", TextView.class);
        // The minus and plus buttons around the people count both go to onViewClicked; the count
        // TextView between them has no listener.
        view = Utils.findRequiredView(source, R.id.indent_people_iv_sub_count, "field 'mPeopleSub' and method 'onViewClicked'");
        target.mPeopleSub = Utils.castView(view, R.id.indent_people_iv_sub_count, "field 'mPeopleSub'", ImageView.class);
        view2131690270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPeopleCount = Utils.findRequiredViewAsType(source, R.id.indent_people_tv_buy_count, "field 'mTvPeopleCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.indent_people_iv_add_count, "field 'mPeopleAdd' and method 'onViewClicked'");
        target.mPeopleAdd = Utils.castView(view, R.id.indent_people_iv_add_count, "field 'mPeopleAdd'", ImageView.class);
        view2131690272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtIndentSubContact = Utils.findRequiredViewAsType(source, R.id.et_indent_sub_contact, "field 'mEtIndentSubContact'", EditText.class);
        target.mEtIndentSubPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_indent_sub_phonenumber, "field 'mEtIndentSubPhonenumber'", EditText.class);
        target.mTvIndentSubAllprice = Utils.findRequiredViewAsType(source, R.id.tv_indent_sub_allprice, "field 'mTvIndentSubAllprice'", TextView.class);
        // The submit button is the last clickable view bound, so the activity must not expect any
        // of these fields to be set if an earlier lookup threw.
        view = Utils.findRequiredView(source, R.id.tv_indent_submit, "field 'mTvIndentSubmit' and method 'onViewClicked'");
        target.mTvIndentSubmit = Utils.castView(view, R.id.tv_indent_submit, "field 'mTvIndentSubmit'", TextView.class);
        view2131690276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it, otherwise the activity keeps its view references
     * and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so the owner
        // must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field releases the views from the activity, so the activity code must not
        // read them after unbind.
        target.mIvScenicSpotToolbarBack = null;
        target.mTvScenicSpotToolbarTitle = null;
        target.mTvScenicIndentName = null;
        target.mCalendarRbOne = null;
        target.mCalendarRbTwo = null;
        target.mCalendarRbThree = null;
        target.mCalendarRg = null;
        target.mCalendarIvOne = null;
        target.mCalendarIvTwo = null;
        target.mCalendarIvThree = null;
        target.mCalendarViewPager = null;
        target.mTvScenicIndentMonthDay = null;
        target.mTvScenicIndentPeoplePrice = null;
        target.mPeopleSub = null;
        target.mTvPeopleCount = null;
        target.mPeopleAdd = null;
        target.mEtIndentSubContact = null;
        target.mEtIndentSubPhonenumber = null;
        target.mTvIndentSubAllprice = null;
        target.mTvIndentSubmit = null;

        // Each anonymous listener captures target, so clearing them stops the views from keeping
        // the activity reachable. This runs after the fields are cleared but before target is
        // dropped.
        view2131690978.setOnClickListener(null);
        view2131690978 = null;
        view2131691430.setOnClickListener(null);
        view2131691430 = null;
        view2131691431.setOnClickListener(null);
        view2131691431 = null;
        view2131691432.setOnClickListener(null);
        view2131691432 = null;
        view2131690270.setOnClickListener(null);
        view2131690270 = null;
        view2131690272.setOnClickListener(null);
        view2131690272 = null;
        view2131690276.setOnClickListener(null);
        view2131690276 = null;

        // Cleared last, because the null check at the top of this method depends on it.
        this.target = null;
    }
}
