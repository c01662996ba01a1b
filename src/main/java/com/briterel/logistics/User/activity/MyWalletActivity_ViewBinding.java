/*
 * Looks up each of MyWalletActivity's views by ID and assigns it to the matching field, and sends
 * clicks on the back icon and the bottom button to the activity's onClick. unbind clears the
 * fields and both listeners and may run only once.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  /**
   * These two click-target views are kept only so unbind can remove their listeners.
   */
  private View myToobarBackView;

  private View itemBottomBtnView;

  @UiThread
  public MyWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this ID, so a missing view fails
    // during binding, not later as a null field.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    myToobarBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes in right after another,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    // mTvMySurplus is bound here even though the activity never writes to it.
    target.mTvMySurplus = Utils.findRequiredViewAsType(source, R.id.tv_my_surplus, "field 'mTvMySurplus'", TextView.class);
    target.mLlMayWalletNoRecord = Utils.findRequiredViewAsType(source, R.id.ll_may_wallet_no_record, "field 'mLlMayWalletNoRecord'", LinearLayout.class);
    target.mPullLvMyWallet = Utils.findRequiredViewAsType(source, R.id.pull_lv_my_wallet, "field 'mPullLvMyWallet'", PullToRefreshListView.class);
    target.mLlMayWalletRecord = Utils.findRequiredViewAsType(source, R.id.ll_may_wallet_record, "field 'mLlMayWalletRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_bottom_btn, "field 'mItemBottomBtn' and method 'onClick'");
    target.mItemBottomBtn = Utils.castView(view, R.id.item_bottom_btn, "field 'mItemBottomBtn'", TextView.class);
    itemBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'mTvMyBalance'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails fast instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mTvMySurplus = null;
    target.mLlMayWalletNoRecord = null;
    target.mPullLvMyWallet = null;
    target.mLlMayWalletRecord = null;
    target.mItemBottomBtn = null;
    target.mTvMyBalance = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    myToobarBackView.setOnClickListener(null);
    myToobarBackView = null;
    itemBottomBtnView.setOnClickListener(null);
    itemBottomBtnView = null;

    this.target = null;
  }
}
