/*
 * Butter Knife binding for Freight_CarActivity. It fills the title, the two dispatch radio
 * buttons, their group and the frame from the layout, and wires the back image to the target's
 * no-argument onClick through a debouncing listener. Unbind nulls those fields and detaches that
 * listener.
 */
package com.briterel.logistics.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class Freight_CarActivity_ViewBinding<T extends Freight_CarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the back view's listener after target.titleBack is nulled.
   */
  private View titleBackView;

  @UiThread
  public Freight_CarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is not passed on because this onClick takes no argument, so it must assume the
        // back image was tapped.
        target.onClick();
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    target.dispatchRbOne = Utils.findRequiredViewAsType(source, R.id.dispatch_rb_one, "field 'dispatchRbOne'", RadioButton.class);
    target.dispatchRbTwo = Utils.findRequiredViewAsType(source, R.id.dispatch_rb_two, "field 'dispatchRbTwo'", RadioButton.class);
    target.dispatchRg = Utils.findRequiredViewAsType(source, R.id.dispatch_rg, "field 'dispatchRg'", RadioGroup.class);
    target.dispatchFrame = Utils.findRequiredViewAsType(source, R.id.dispatch_frame, "field 'dispatchFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.dispatchRbOne = null;
    target.dispatchRbTwo = null;
    target.dispatchRg = null;
    target.dispatchFrame = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
