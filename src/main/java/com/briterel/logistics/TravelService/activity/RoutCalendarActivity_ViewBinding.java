/*
 * Connects RoutCalendarActivity's layout views to its fields and click handler, following
 * ButterKnife's binding pattern. The constructor looks up each required view in the source, casts
 * it and assigns it to the target. It then routes clicks on the three month tabs, the confirm
 * button and the back button to onViewClicked. unbind clears those fields and removes the
 * listeners, so the activity must not use the views after it runs.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class RoutCalendarActivity_ViewBinding<T extends RoutCalendarActivity> extends TitleBaseActivity_ViewBinding<T> {
    /**
     * These views are kept only so unbind can remove their click listeners later.
     */
    private View calendarRbOneView;
    private View calendarRbTwoView;
    private View calendarRbThreeView;
    private View calendarOkView;
    private View titleBackView;

    @UiThread
    public RoutCalendarActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description if the layout lacks this id. The same
        // view object then serves both as the field value and as the click source.
        view = Utils.findRequiredView(source, R.id.calendar_rb_one, "field 'calendarRbOne' and method 'onViewClicked'");
        target.calendarRbOne = Utils.castView(view, R.id.calendar_rb_one, "field 'calendarRbOne'", RadioButton.class);
        calendarRbOneView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession
        // after one has been handled, which guards against double-submitting on the confirm
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_two, "field 'calendarRbTwo' and method 'onViewClicked'");
        target.calendarRbTwo = Utils.castView(view, R.id.calendar_rb_two, "field 'calendarRbTwo'", RadioButton.class);
        calendarRbTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_rb_three, "field 'calendarRbThree' and method 'onViewClicked'");
        target.calendarRbThree = Utils.castView(view, R.id.calendar_rb_three, "field 'calendarRbThree'", RadioButton.class);
        calendarRbThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handler are looked up and cast in one call.
        target.calendarRg = Utils.findRequiredViewAsType(source, R.id.calendar_rg, "field 'calendarRg'", RadioGroup.class);
        target.calendarIvOne = Utils.findRequiredViewAsType(source, R.id.calendar_iv_one, "field 'calendarIvOne'", ImageView.class);
        target.calendarIvTwo = Utils.findRequiredViewAsType(source, R.id.calendar_iv_two, "field 'calendarIvTwo'", ImageView.class);
        target.calendarIvThree = Utils.findRequiredViewAsType(source, R.id.calendar_iv_three, "field 'calendarIvThree'", ImageView.class);
        target.calendarViewPager = Utils.findRequiredViewAsType(source, R.id.calendar_viewPager, "field 'calendarViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.calendar_ok, "field 'calendarOk' and method 'onViewClicked'");
        target.calendarOk = Utils.castView(view, R.id.calendar_ok, "field 'calendarOk'", Button.class);
        calendarOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button gets only a listener and no field, since the activity declares no field
        // for it.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and the fields below are
        // cleared through that reference.
        T target = this.target;
        super.unbind();

        target.calendarRbOne = null;
        target.calendarRbTwo = null;
        target.calendarRbThree = null;
        target.calendarRg = null;
        target.calendarIvOne = null;
        target.calendarIvTwo = null;
        target.calendarIvThree = null;
        target.calendarViewPager = null;
        target.calendarOk = null;


        // unbind must run at most once, because the stored views are null afterwards and a second
        // call would fail on them.
        calendarRbOneView.setOnClickListener(null);
        calendarRbOneView = null;
        calendarRbTwoView.setOnClickListener(null);
        calendarRbTwoView = null;
        calendarRbThreeView.setOnClickListener(null);
        calendarRbThreeView = null;
        calendarOkView.setOnClickListener(null);
        calendarOkView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
