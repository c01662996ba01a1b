/*
 * Binds MyShenqingtixianActivity's toolbar, the two amount inputs, the method label and the three
 * account inputs with their layouts onto the activity's fields. Taps on the back icon, the submit
 * button and the method row go to the activity's onClick. unbind nulls those fields, detaches the
 * three listeners and clears target, and a second unbind throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class MyShenqingtixianActivity_ViewBinding<T extends MyShenqingtixianActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept here so unbind can remove its listener after the activity's fields
   * are nulled.
   */
  private View view2131690877;

  private View view2131689756;

  private View view2131690052;

  @UiThread
  public MyShenqingtixianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so binding stops at the
    // first absent view.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    view2131690877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mEtSqtxTxje = Utils.findRequiredViewAsType(source, R.id.et_sqtx_txje, "field 'mEtSqtxTxje'", EditText.class);
    target.mEtSqtxKhm = Utils.findRequiredViewAsType(source, R.id.et_sqtx_khm, "field 'mEtSqtxKhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_bottom_btn, "field 'mItemBottomBtn' and method 'onClick'");
    target.mItemBottomBtn = Utils.castView(view, R.id.item_bottom_btn, "field 'mItemBottomBtn'", TextView.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three account inputs and their layouts are all required, because the activity reads each
    // layout's visibility on every submit.
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", EditText.class);
    target.weixin1Ll = Utils.findRequiredViewAsType(source, R.id.weixin1_ll, "field 'weixin1Ll'", LinearLayout.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", EditText.class);
    target.zhifubaoLl = Utils.findRequiredViewAsType(source, R.id.zhifubao_ll, "field 'zhifubaoLl'", LinearLayout.class);
    target.yinhangka = Utils.findRequiredViewAsType(source, R.id.yinhangka, "field 'yinhangka'", EditText.class);
    target.yinhangkaLl = Utils.findRequiredViewAsType(source, R.id.yinhangka_ll, "field 'yinhangkaLl'", LinearLayout.class);
    target.tixianTv = Utils.findRequiredViewAsType(source, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
    // tixian_ll is bound only for its click, with no activity field to receive it. This private
    // field is the only reference unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.tixian_ll, "method 'onClick'");
    view2131690052 = view;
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
    // A second unbind, or one after the target was cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mEtSqtxTxje = null;
    target.mEtSqtxKhm = null;
    target.mItemBottomBtn = null;
    target.weixin = null;
    target.weixin1Ll = null;
    target.zhifubao = null;
    target.zhifubaoLl = null;
    target.yinhangka = null;
    target.yinhangkaLl = null;
    target.tixianTv = null;

    // Listeners go before the references, so the views stop holding listeners that capture target.
    view2131690877.setOnClickListener(null);
    view2131690877 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;

    this.target = null;
  }
}
