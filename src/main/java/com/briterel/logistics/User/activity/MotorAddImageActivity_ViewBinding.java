/*
 * Connects MotorAddImageActivity to its layout. The constructor fills the title, right-text,
 * add-image icon and container fields. It sends clicks on the right text, the add-image icon and
 * the back button to the activity's onViewClicked. unbind clears the fields and listeners and then
 * releases the activity, and a second call throws.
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

public class MotorAddImageActivity_ViewBinding<T extends MotorAddImageActivity> implements Unbinder {
  protected T target;

  private View viewTitleRightText;

  private View viewMotorIvAddImage;

  private View viewTitleBack;

  @UiThread
  public MotorAddImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // This view is both a field and a click target, so it is fetched once and then cast. castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    // Debounced: another click is ignored until this one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the add-image icon, which becomes an ImageView field and a click target.
    view = Utils.findRequiredView(source, R.id.motor_iv_add_image, "field 'motorIvAddImage' and method 'onViewClicked'");
    target.motorIvAddImage = Utils.castView(view, R.id.motor_iv_add_image, "field 'motorIvAddImage'", ImageView.class);
    viewMotorIvAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound as a field only, with no listener.
    target.motorLlAddImage = Utils.findRequiredViewAsType(source, R.id.motor_ll_add_image, "field 'motorLlAddImage'", LinearLayout.class);
    // The back button gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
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
    // A second unbind throws here, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titltName = null;
    target.titleRightText = null;
    target.motorIvAddImage = null;
    target.motorLlAddImage = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity.
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
    viewMotorIvAddImage.setOnClickListener(null);
    viewMotorIvAddImage = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;

    this.target = null;
  }
}
