/*
 * Connects a HotelDateActivity instance to the views of its layout through ButterKnife. The
 * constructor looks up each required view by id and stores it in the activity's fields. It routes
 * clicks on the back button, the right title text and the three calendar radio buttons to the
 * activity's single onViewClicked(View) method. Those five clicked views are also kept here so
 * that unbind() can detach their listeners. Construct once per bound layout and call unbind() once
 * afterwards, because a second call throws.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class HotelDateActivity_ViewBinding<T extends HotelDateActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null at the end of unbind(), and unbind() uses
   * that null to detect a repeated call.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners. The activity's own
   * fields are nulled separately.
   */
  private View mTitleBackView;

  private View mTitleRightTextView;

  private View mCalendarRbOneView;

  private View mCalendarRbTwoView;

  private View mCalendarRbThreeView;

  @UiThread
  public HotelDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another class, so a layout missing any of these views cannot be bound.
    target.mTitltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'mTitltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    mTitleBackView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the sources
    // apart by view id. The debouncing listener filters rapid repeated clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onViewClicked'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    mTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio buttons get plain click listeners on top of their RadioGroup membership, so
    // each click reaches onViewClicked whether or not the checked state changes.
    view = Utils.findRequiredView(source, R.id.calendar_rb_one, "field 'mCalendarRbOne' and method 'onViewClicked'");
    target.mCalendarRbOne = Utils.castView(view, R.id.calendar_rb_one, "field 'mCalendarRbOne'", RadioButton.class);
    mCalendarRbOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_rb_two, "field 'mCalendarRbTwo' and method 'onViewClicked'");
    target.mCalendarRbTwo = Utils.castView(view, R.id.calendar_rb_two, "field 'mCalendarRbTwo'", RadioButton.class);
    mCalendarRbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_rb_three, "field 'mCalendarRbThree' and method 'onViewClicked'");
    target.mCalendarRbThree = Utils.castView(view, R.id.calendar_rb_three, "field 'mCalendarRbThree'", RadioButton.class);
    mCalendarRbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group, the three image views and the pager are bound as fields only, with no listener to
    // clear later.
    target.mCalendarRg = Utils.findRequiredViewAsType(source, R.id.calendar_rg, "field 'mCalendarRg'", RadioGroup.class);
    target.mCalendarIvOne = Utils.findRequiredViewAsType(source, R.id.calendar_iv_one, "field 'mCalendarIvOne'", ImageView.class);
    target.mCalendarIvTwo = Utils.findRequiredViewAsType(source, R.id.calendar_iv_two, "field 'mCalendarIvTwo'", ImageView.class);
    target.mCalendarIvThree = Utils.findRequiredViewAsType(source, R.id.calendar_iv_three, "field 'mCalendarIvThree'", ImageView.class);
    target.mCalendarViewPager = Utils.findRequiredViewAsType(source, R.id.calendar_viewPager, "field 'mCalendarViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). Target is cleared at the end, so only the first call
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views. Any later read of them in
    // the activity gets null.
    target.mTitltName = null;
    target.mTitleBack = null;
    target.mTitleRightText = null;
    target.mCalendarRbOne = null;
    target.mCalendarRbTwo = null;
    target.mCalendarRbThree = null;
    target.mCalendarRg = null;
    target.mCalendarIvOne = null;
    target.mCalendarIvTwo = null;
    target.mCalendarIvThree = null;
    target.mCalendarViewPager = null;

    // Listeners are removed before the references are dropped, so a stray click after unbinding
    // cannot reach the activity.
    mTitleBackView.setOnClickListener(null);
    mTitleBackView = null;
    mTitleRightTextView.setOnClickListener(null);
    mTitleRightTextView = null;
    mCalendarRbOneView.setOnClickListener(null);
    mCalendarRbOneView = null;
    mCalendarRbTwoView.setOnClickListener(null);
    mCalendarRbTwoView = null;
    mCalendarRbThreeView.setOnClickListener(null);
    mCalendarRbThreeView = null;

    // Cleared last, after every use of target, so the guard above sees null on any later call.
    this.target = null;
  }
}
