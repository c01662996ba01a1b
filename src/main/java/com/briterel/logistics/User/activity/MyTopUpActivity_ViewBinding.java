/*
 * Fills a MyTopUpActivity's eight view fields from a layout and sends clicks on four of them (the
 * back image, both payment rows and the bottom button) to the activity's onClick(View), which
 * switches on the view id. Each clickable view is cast to its field type, stored on the target and
 * also kept in a private field. The other four views are found and cast in one call. unbind nulls
 * the target's fields, detaches the four listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class MyTopUpActivity_ViewBinding<T extends MyTopUpActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next three fields keep the clickable views for unbind, which reads them without a
   * null check.
   */
  private View view2131690877;

  private View view2131690071;

  private View view2131690073;

  private View view2131689756;

  @UiThread
  public MyTopUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    view2131690877 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap on a row or the confirm button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mEtTopUp = Utils.findRequiredViewAsType(source, R.id.et_top_up, "field 'mEtTopUp'", EditText.class);
    target.mIvTopupWeixinzhifu = Utils.findRequiredViewAsType(source, R.id.iv_topup_weixinzhifu, "field 'mIvTopupWeixinzhifu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_topup_weixinzhifu, "field 'mRlTopupWeixinzhifu' and method 'onClick'");
    target.mRlTopupWeixinzhifu = Utils.castView(view, R.id.rl_topup_weixinzhifu, "field 'mRlTopupWeixinzhifu'", RelativeLayout.class);
    view2131690071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTopupZhifubaozhifu = Utils.findRequiredViewAsType(source, R.id.iv_topup_zhifubaozhifu, "field 'mIvTopupZhifubaozhifu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_topup_zhifubaozhifu, "field 'mRlTopupZhifubaozhifu' and method 'onClick'");
    target.mRlTopupZhifubaozhifu = Utils.castView(view, R.id.rl_topup_zhifubaozhifu, "field 'mRlTopupZhifubaozhifu'", RelativeLayout.class);
    view2131690073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom button is cast to CirButton, so the layout view with this id must be that type or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.item_bottom_btn, "field 'mItemBottomBtn' and method 'onClick'");
    target.mItemBottomBtn = Utils.castView(view, R.id.item_bottom_btn, "field 'mItemBottomBtn'", CirButton.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the guard stops the listener clears below from
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mEtTopUp = null;
    target.mIvTopupWeixinzhifu = null;
    target.mRlTopupWeixinzhifu = null;
    target.mIvTopupZhifubaozhifu = null;
    target.mRlTopupZhifubaozhifu = null;
    target.mItemBottomBtn = null;

    view2131690877.setOnClickListener(null);
    view2131690877 = null;
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;

    this.target = null;
  }
}
