/*
 * Fills a MyTixianActivity's five view fields from a layout and routes clicks on the back image to
 * the activity's no-argument onClick. Only that one view has a listener, so it alone is kept in a
 * private field for unbind to clear. unbind may run only once and throws IllegalStateException
 * afterwards.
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
import com.briterel.logistics.cusView.CirButton;

public class MyTixianActivity_ViewBinding<T extends MyTixianActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener; it is set in the constructor and read
   * without a null check.
   */
  private View view2131690877;

  @UiThread
  public MyTixianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    view2131690877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mMyToobarCirBut = Utils.findRequiredViewAsType(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
    target.mTvTixianJine = Utils.findRequiredViewAsType(source, R.id.tv_tixian_jine, "field 'mTvTixianJine'", TextView.class);
    target.mTvTixianYue = Utils.findRequiredViewAsType(source, R.id.tv_tixian_yue, "field 'mTvTixianYue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mMyToobarCirBut = null;
    target.mTvTixianJine = null;
    target.mTvTixianYue = null;

    // Detaching the listener drops its captured reference to target before the field is nulled.
    view2131690877.setOnClickListener(null);
    view2131690877 = null;

    this.target = null;
  }
}
