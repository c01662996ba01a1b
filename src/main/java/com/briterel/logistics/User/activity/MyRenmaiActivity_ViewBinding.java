/*
 * Binds the views of MyRenmaiActivity: it looks up each required view in the source view, casts it
 * to the field's type and stores it, and routes back-button clicks to the activity's onClick.
 * unbind reverses this by clearing every field and the click listener.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class MyRenmaiActivity_ViewBinding<T extends MyRenmaiActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View myToobarBackView;

  @UiThread
  public MyRenmaiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    myToobarBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mMyToobarCirBut = Utils.findRequiredViewAsType(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
    target.mPullLvMyRenmai = Utils.findRequiredViewAsType(source, R.id.pull_lv_my_tuiguang, "field 'mPullLvMyRenmai'", PullToRefreshListView.class);
    target.mRlTuiguangNo = Utils.findRequiredViewAsType(source, R.id.rl_tuiguang_no, "field 'mRlTuiguangNo'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mMyToobarCirBut = null;
    target.mPullLvMyRenmai = null;
    target.mRlTuiguangNo = null;

    // Detaching the listener drops the view's reference to the activity.
    myToobarBackView.setOnClickListener(null);
    myToobarBackView = null;

    this.target = null;
  }
}
