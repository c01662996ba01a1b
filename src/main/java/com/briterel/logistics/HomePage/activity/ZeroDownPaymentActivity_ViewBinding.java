/*
 * Binds the views of ZeroDownPaymentActivity's layout to the activity's fields and sends clicks on
 * three radio buttons to the activity's onClick. The constructor looks up each view in source by
 * id and casts it to the field's type. For each clickable button it also keeps the view in a
 * private field and attaches a click listener. unbind reverses this: it nulls the activity's
 * fields, detaches and drops the three listeners, then clears target, so it may run only once
 * after construction.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class ZeroDownPaymentActivity_ViewBinding<T extends ZeroDownPaymentActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on the first button; the next two fields do
   * the same for the other two buttons.
   */
  private View view2131690530;

  private View view2131690531;

  private View view2131690532;

  @UiThread
  public ZeroDownPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no view with this id, and the string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.Zero_rb_van, "field 'ZeroRbVan' and method 'onClick'");
    target.ZeroRbVan = Utils.castView(view, R.id.Zero_rb_van, "field 'ZeroRbVan'", RadioButton.class);
    view2131690530 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity; all
    // three buttons share target.onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ZeroRg = Utils.findRequiredViewAsType(source, R.id.Zero_rg, "field 'ZeroRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.Zero_rb_Passengercar, "field 'ZeroRbPassengercar' and method 'onClick'");
    target.ZeroRbPassengercar = Utils.castView(view, R.id.Zero_rb_Passengercar, "field 'ZeroRbPassengercar'", RadioButton.class);
    view2131690531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Zero_rb_car, "field 'ZeroRbCar' and method 'onClick'");
    target.ZeroRbCar = Utils.castView(view, R.id.Zero_rb_car, "field 'ZeroRbCar'", RadioButton.class);
    view2131690532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ZeroVp = Utils.findRequiredViewAsType(source, R.id.Zero_vp, "field 'ZeroVp'", ViewPager.class);
    target.ZeroAppBarLayout = Utils.findRequiredViewAsType(source, R.id.Zero_AppBarLayout, "field 'ZeroAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ZeroRbVan = null;
    target.ZeroRg = null;
    target.ZeroRbPassengercar = null;
    target.ZeroRbCar = null;
    target.ZeroVp = null;
    target.ZeroAppBarLayout = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    view2131690530.setOnClickListener(null);
    view2131690530 = null;
    view2131690531.setOnClickListener(null);
    view2131690531 = null;
    view2131690532.setOnClickListener(null);
    view2131690532 = null;

    // Clearing target last marks the binding as spent for the check at the top of this method.
    this.target = null;
  }
}
