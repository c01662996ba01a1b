/*
 * Connects MotorOrTravelDetailsActivity to its layout. The constructor fills the title-bar fields,
 * a text input and a counter text. Clicks on the back button and the right-side title text are
 * sent to the activity's onViewClicked. unbind clears every field and listener and then releases
 * the activity, and a second call throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;

public class MotorOrTravelDetailsActivity_ViewBinding<T extends MotorOrTravelDetailsActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewTitleRightText;

  @UiThread
  public MotorOrTravelDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is needed both as a field and as a click target, so it is looked up once and
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // Debounced: a click is ignored while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // The right-side text follows the same pattern: a field, and a click routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text input and the counter are bound as fields only, with no listeners.
    target.motorOrTravelEtContext = Utils.findRequiredViewAsType(source, R.id.motor_or_travel_et_context, "field 'motorOrTravelEtContext'", FaceEditText.class);
    target.motorOrTravelTvNumber = Utils.findRequiredViewAsType(source, R.id.motor_or_travel_tv_number, "field 'motorOrTravelTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.motorOrTravelEtContext = null;
    target.motorOrTravelTvNumber = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;

    this.target = null;
  }
}
