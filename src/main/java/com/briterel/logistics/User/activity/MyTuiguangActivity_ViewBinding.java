/*
 * Connects MyTuiguangActivity's annotated fields to views found by id under the given root view,
 * and routes taps on the back button to its no-argument onClick(). Each lookup throws if the id is
 * missing or the view has the wrong type. unbind() reverses this: it clears the fields and the
 * back button's listener, and it can run only once.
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

public class MyTuiguangActivity_ViewBinding<T extends MyTuiguangActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's fields have been cleared.
   */
  private View viewMyToobarBack;

  @UiThread
  public MyTuiguangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    viewMyToobarBack = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before calling
    // onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mMyToobarCirBut = Utils.findRequiredViewAsType(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
    target.mPullLvMyTuiguang = Utils.findRequiredViewAsType(source, R.id.pull_lv_my_tuiguang, "field 'mPullLvMyTuiguang'", PullToRefreshListView.class);
    target.mRlTuiguangNo = Utils.findRequiredViewAsType(source, R.id.rl_tuiguang_no, "field 'mRlTuiguangNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mMyToobarCirBut = null;
    target.mPullLvMyTuiguang = null;
    target.mRlTuiguangNo = null;

    viewMyToobarBack.setOnClickListener(null);
    viewMyToobarBack = null;

    this.target = null;
  }
}
