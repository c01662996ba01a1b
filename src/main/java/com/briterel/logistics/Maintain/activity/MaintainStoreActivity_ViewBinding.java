/*
 * Binds MaintainStoreActivity's annotated fields to views found under a source view, and sends
 * back-arrow clicks to target.onClick. The constructor fills every field and the click listener in
 * one pass. unbind clears them all and detaches the listener. The target field doubles as the
 * bound flag: it is null only after unbind, and a second unbind throws.
 */
package com.briterel.logistics.Maintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class MaintainStoreActivity_ViewBinding<T extends MaintainStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener later; the other views need no such handle.
   */
  private View titleBackView;

  @UiThread
  public MaintainStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, fails here with a message naming the field, so
    // layout and field types must agree.
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // One lookup serves both the titleBack field and its click handler, and the message names both
    // for the failure case.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the back arrow reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintenanceTv = Utils.findRequiredViewAsType(source, R.id.maintenance_tv, "field 'maintenanceTv'", RadioButton.class);
    target.accessoryTv = Utils.findRequiredViewAsType(source, R.id.accessory_tv, "field 'accessoryTv'", RadioButton.class);
    target.maintainRg = Utils.findRequiredViewAsType(source, R.id.maintain_rg, "field 'maintainRg'", RadioGroup.class);
    target.maintenanceIv = Utils.findRequiredViewAsType(source, R.id.maintenance_iv, "field 'maintenanceIv'", ImageView.class);
    target.accessoryIv = Utils.findRequiredViewAsType(source, R.id.accessory_iv, "field 'accessoryIv'", ImageView.class);
    target.maintainFrame = Utils.findRequiredViewAsType(source, R.id.maintain_frame, "field 'maintainFrame'", FrameLayout.class);
    // The field is named relaback but is bound to R.id.rootview; the names need not match.
    target.relaback = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'relaback'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titltName = null;
    target.titleBack = null;
    target.maintenanceTv = null;
    target.accessoryTv = null;
    target.maintainRg = null;
    target.maintenanceIv = null;
    target.accessoryIv = null;
    target.maintainFrame = null;
    target.relaback = null;

    // Removing the listener breaks the view's reference to the anonymous class that holds target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
