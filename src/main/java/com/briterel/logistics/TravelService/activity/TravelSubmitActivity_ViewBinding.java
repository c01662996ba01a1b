/*
 * Connects a TravelSubmitActivity to the views of its layout. The constructor looks up each view
 * by id under the given source view and stores it in the matching field of the target. For eight
 * of those views it also attaches a click listener that forwards to target.onViewClicked, and
 * keeps the view in this object's own fields so unbind can later detach the listener. The
 * constructor runs once on the UI thread with the layout already in place, and unbind may be
 * called at most once afterwards; a second call throws.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class TravelSubmitActivity_ViewBinding<T extends TravelSubmitActivity> implements Unbinder {
    /**
     * Holds the bound target between construction and unbind; unbind sets it to null as its last
     * step, and that null is what makes a second unbind call throw.
     */
    protected T target;

    /**
     * References to the eight clickable views, kept only so unbind can remove their listeners
     * after it has nulled the target's own fields.
     */
    private View view2131689738;
    private View view2131691430;
    private View view2131691431;
    private View view2131691432;
    private View view2131690419;
    private View view2131690421;
    private View view2131690427;
    private View view2131690424;

    /**
     * A missing id under source, or a view that is not of the requested class, makes the Utils
     * lookup throw, so binding fails outright instead of leaving the activity with some fields
     * filled and others null.
     */
    @UiThread
    public TravelSubmitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
        // The description string names both the field and the click method; it is used only in the
        // exception message when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        view2131689738 = view;
        // Each anonymous listener captures the final target, so while it stays attached the view
        // keeps the activity reachable; unbind removes it for that reason.
        // DebouncingOnClickListener ignores a click that follows an earlier one too quickly, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // has to tell them apart itself, for example by view id; a new clickable view
                // bound here needs its own case there as well.
                target.onViewClicked(p0);
            }
        });
        // The three calendar radio buttons each get a click listener; the RadioGroup bound further
        // down gets none from this class, so selection reaches the activity here only through
        // these clicks.
        view = Utils.findRequiredView(source, R.id.calendar_rb_one, "field 'calendarRbOne' and method 'onViewClicked'");
        target.calendarRbOne = Utils.castView(view, R.id.calendar_rb_one, "field 'calendarRbOne'", RadioButton.class);
        view2131691430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_two, "field 'calendarRbTwo' and method 'onViewClicked'");
        target.calendarRbTwo = Utils.castView(view, R.id.calendar_rb_two, "field 'calendarRbTwo'", RadioButton.class);
        view2131691431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_three, "field 'calendarRbThree' and method 'onViewClicked'");
        target.calendarRbThree = Utils.castView(view, R.id.calendar_rb_three, "field 'calendarRbThree'", RadioButton.class);
        view2131691432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarRg = Utils.findRequiredViewAsType(source, R.id.calendar_rg, "field 'calendarRg'", RadioGroup.class);
        target.calendarIvOne = Utils.findRequiredViewAsType(source, R.id.calendar_iv_one, "field 'calendarIvOne'", ImageView.class);
        target.calendarIvTwo = Utils.findRequiredViewAsType(source, R.id.calendar_iv_two, "field 'calendarIvTwo'", ImageView.class);
        target.calendarIvThree = Utils.findRequiredViewAsType(source, R.id.calendar_iv_three, "field 'calendarIvThree'", ImageView.class);
        target.calendarViewPager = Utils.findRequiredViewAsType(source, R.id.calendar_viewPager, "field 'calendarViewPager'", ViewPager.class);
        target.travelSubPeoplePriceTv = Utils.findRequiredViewAsType(source, R.id.travel_sub_people_price_tv, "field 'travelSubPeoplePriceTv'", TextView.class);
        // The subtract and add buttons around peopleTvBuyCount both go to onViewClicked; this
        // class keeps no count and applies no lower or upper limit.
        view = Utils.findRequiredView(source, R.id.people_iv_sub_count, "field 'peopleIvSubCount' and method 'onViewClicked'");
        target.peopleIvSubCount = Utils.castView(view, R.id.people_iv_sub_count, "field 'peopleIvSubCount'", ImageView.class);
        view2131690419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.peopleTvBuyCount = Utils.findRequiredViewAsType(source, R.id.people_tv_buy_count, "field 'peopleTvBuyCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.people_iv_add_count, "field 'peopleIvAddCount' and method 'onViewClicked'");
        target.peopleIvAddCount = Utils.castView(view, R.id.people_iv_add_count, "field 'peopleIvAddCount'", ImageView.class);
        view2131690421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.travelSubContactEt = Utils.findRequiredViewAsType(source, R.id.travel_sub_contact_et, "field 'travelSubContactEt'", EditText.class);
        target.travelSubPhonenumberEt = Utils.findRequiredViewAsType(source, R.id.travel_sub_phonenumber_et, "field 'travelSubPhonenumberEt'", EditText.class);
        // travelSubmit is bound as a TextView with a click listener, not as a Button, so the
        // layout may use any TextView for it.
        view = Utils.findRequiredView(source, R.id.travel_submit, "field 'travelSubmit' and method 'onViewClicked'");
        target.travelSubmit = Utils.castView(view, R.id.travel_submit, "field 'travelSubmit'", TextView.class);
        view2131690427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.travelSubmitMonthDay = Utils.findRequiredViewAsType(source, R.id.travel_submit_month_day, "field 'travelSubmitMonthDay'", TextView.class);
        target.travelSubAllpriceTv = Utils.findRequiredViewAsType(source, R.id.travel_sub_allprice_tv, "field 'travelSubAllpriceTv'", TextView.class);
        target.travelPopupIv = Utils.findRequiredViewAsType(source, R.id.travel_popup_iv, "field 'travelPopupIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.travel_sub_popup_ll, "field 'travelSubPopupLl' and method 'onViewClicked'");
        target.travelSubPopupLl = Utils.castView(view, R.id.travel_sub_popup_ll, "field 'travelSubPopupLl'", LinearLayout.class);
        view2131690424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fields and listeners below are left in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and all the clearing below work on one
        // reference.
        T target = this.target;
        // A second call throws rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the same twenty-one target fields the constructor set, so the views can be
        // released while the activity object lives on; a field added to the constructor has to be
        // added here too.
        target.titltName = null;
        target.titleBack = null;
        target.calendarRbOne = null;
        target.calendarRbTwo = null;
        target.calendarRbThree = null;
        target.calendarRg = null;
        target.calendarIvOne = null;
        target.calendarIvTwo = null;
        target.calendarIvThree = null;
        target.calendarViewPager = null;
        target.travelSubPeoplePriceTv = null;
        target.peopleIvSubCount = null;
        target.peopleTvBuyCount = null;
        target.peopleIvAddCount = null;
        target.travelSubContactEt = null;
        target.travelSubPhonenumberEt = null;
        target.travelSubmit = null;
        target.travelSubmitMonthDay = null;
        target.travelSubAllpriceTv = null;
        target.travelPopupIv = null;
        target.travelSubPopupLl = null;

        // Every saved view is non-null here because the constructor either sets all eight or
        // throws; clearing the listener breaks the path from view to listener to activity.
        view2131689738.setOnClickListener(null);
        view2131689738 = null;
        view2131691430.setOnClickListener(null);
        view2131691430 = null;
        view2131691431.setOnClickListener(null);
        view2131691431 = null;
        view2131691432.setOnClickListener(null);
        view2131691432 = null;
        view2131690419.setOnClickListener(null);
        view2131690419 = null;
        view2131690421.setOnClickListener(null);
        view2131690421 = null;
        view2131690427.setOnClickListener(null);
        view2131690427 = null;
        view2131690424.setOnClickListener(null);
        view2131690424 = null;

        // Cleared last; from here on any further unbind call throws.
        this.target = null;
    }
}
