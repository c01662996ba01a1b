/*
 * Binds the travel-message form's views into the target activity. Eight clickable views, the back
 * icon, two travel options, four motor options and the submit button, all route to onViewClicked.
 * Each clickable view is kept in a private field so unbind can clear its listener. The two
 * LinearLayout groups and the title are bound without clicks. unbind nulls the activity's fields
 * and then the listeners in constructor order, and clears target last, so a second call throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * Writes directly into the activity's fields, so they need at least package visibility.
 */
public class TravelWriteMessageActivity_ViewBinding<T extends TravelWriteMessageActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, kept only for unbind; the submit button has no field in the
   * activity, so this is its only reference.
   */
  private View viewTitleBack;

  private View viewTravelMessageTv1;

  private View viewTravelMessageTv2;

  private View viewMotorMessageTv1;

  private View viewMotorMessageTv2;

  private View viewMotorMessageTv3;

  private View viewMotorMessageTv4;

  private View viewBtnSubmit;

  @UiThread
  public TravelWriteMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows the same steps: find it, cast it into the activity's field,
    // remember it here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all eight views, so the activity must tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // travelMessageTv1 and travelMessageTv2 are two separate clickable TextViews that share one
    // handler.
    view = Utils.findRequiredView(source, R.id.travel_message_tv1, "field 'travelMessageTv1' and method 'onViewClicked'");
    target.travelMessageTv1 = Utils.castView(view, R.id.travel_message_tv1, "field 'travelMessageTv1'", TextView.class);
    viewTravelMessageTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_message_tv2, "field 'travelMessageTv2' and method 'onViewClicked'");
    target.travelMessageTv2 = Utils.castView(view, R.id.travel_message_tv2, "field 'travelMessageTv2'", TextView.class);
    viewTravelMessageTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four motor options are bound the same way, each with its own remembered view.
    view = Utils.findRequiredView(source, R.id.motor_message_tv1, "field 'motorMessageTv1' and method 'onViewClicked'");
    target.motorMessageTv1 = Utils.castView(view, R.id.motor_message_tv1, "field 'motorMessageTv1'", TextView.class);
    viewMotorMessageTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motor_message_tv2, "field 'motorMessageTv2' and method 'onViewClicked'");
    target.motorMessageTv2 = Utils.castView(view, R.id.motor_message_tv2, "field 'motorMessageTv2'", TextView.class);
    viewMotorMessageTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motor_message_tv3, "field 'motorMessageTv3' and method 'onViewClicked'");
    target.motorMessageTv3 = Utils.castView(view, R.id.motor_message_tv3, "field 'motorMessageTv3'", TextView.class);
    viewMotorMessageTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motor_message_tv4, "field 'motorMessageTv4' and method 'onViewClicked'");
    target.motorMessageTv4 = Utils.castView(view, R.id.motor_message_tv4, "field 'motorMessageTv4'", TextView.class);
    viewMotorMessageTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayout containers get no listener and need no cleanup beyond nulling the
    // activity's fields.
    target.travelMessageLl = Utils.findRequiredViewAsType(source, R.id.travel_message_ll, "field 'travelMessageLl'", LinearLayout.class);
    target.motorMessageLl = Utils.findRequiredViewAsType(source, R.id.motor_message_ll, "field 'motorMessageLl'", LinearLayout.class);
    // Only the method is named, so the submit button is not stored in the activity; it is
    // remembered in viewBtnSubmit alone.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this guard rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Ten activity fields are cleared; the submit button has none.
    target.titleBack = null;
    target.titltName = null;
    target.travelMessageTv1 = null;
    target.travelMessageTv2 = null;
    target.motorMessageTv1 = null;
    target.motorMessageTv2 = null;
    target.motorMessageTv3 = null;
    target.motorMessageTv4 = null;
    target.travelMessageLl = null;
    target.motorMessageLl = null;

    // Each listener is removed before its view reference is dropped, because the listeners capture
    // target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTravelMessageTv1.setOnClickListener(null);
    viewTravelMessageTv1 = null;
    viewTravelMessageTv2.setOnClickListener(null);
    viewTravelMessageTv2 = null;
    viewMotorMessageTv1.setOnClickListener(null);
    viewMotorMessageTv1 = null;
    viewMotorMessageTv2.setOnClickListener(null);
    viewMotorMessageTv2 = null;
    viewMotorMessageTv3.setOnClickListener(null);
    viewMotorMessageTv3 = null;
    viewMotorMessageTv4.setOnClickListener(null);
    viewMotorMessageTv4 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
