/*
 * Connects MyVipActivity's sixteen annotated view fields to views found by id under the source
 * view. Taps from five of them (back, both renewal buttons and both tab rows) go to the single
 * onClick(View), which gets the tapped view so its id selects the branch. Each lookup throws if
 * the id is missing or the view has the wrong type. The five clickable views are also kept in
 * private fields, so unbind() can detach their listeners after clearing the target's fields;
 * unbind works only once.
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

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class MyVipActivity_ViewBinding<T extends MyVipActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View viewMyToobarBack;

  private View viewButVipHuoyun;

  private View viewButVipKeyun;

  private View viewRlVipHytq;

  private View viewRlVipKytq;

  @UiThread
  public MyVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into its field, saved for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    viewMyToobarBack = view;
    // p0 is the tapped view; onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mIvVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'mIvVipHead'", ImageView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvVipDredgeHy = Utils.findRequiredViewAsType(source, R.id.tv_vip_dredge_hy, "field 'mTvVipDredgeHy'", TextView.class);
    // Looked up as a plain View and then cast, so one reference serves the field, the saved
    // viewButVipHuoyun and the listener.
    view = Utils.findRequiredView(source, R.id.but_vip_huoyun, "field 'mButVipHuoyun' and method 'onClick'");
    target.mButVipHuoyun = Utils.castView(view, R.id.but_vip_huoyun, "field 'mButVipHuoyun'", CirButton.class);
    viewButVipHuoyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_vip_keyun, "field 'mButVipKeyun' and method 'onClick'");
    target.mButVipKeyun = Utils.castView(view, R.id.but_vip_keyun, "field 'mButVipKeyun'", CirButton.class);
    viewButVipKeyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVipHytq = Utils.findRequiredViewAsType(source, R.id.tv_vip_hytq, "field 'mTvVipHytq'", TextView.class);
    // The underline views are bound as plain View with no cast, matching their View-typed fields.
    target.mViewVipHytq = Utils.findRequiredView(source, R.id.view_vip_hytq, "field 'mViewVipHytq'");
    view = Utils.findRequiredView(source, R.id.rl_vip_hytq, "field 'mRlVipHytq' and method 'onClick'");
    target.mRlVipHytq = Utils.castView(view, R.id.rl_vip_hytq, "field 'mRlVipHytq'", RelativeLayout.class);
    viewRlVipHytq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVipKytq = Utils.findRequiredViewAsType(source, R.id.tv_vip_kytq, "field 'mTvVipKytq'", TextView.class);
    target.mViewVipKytq = Utils.findRequiredView(source, R.id.view_vip_kytq, "field 'mViewVipKytq'");
    view = Utils.findRequiredView(source, R.id.rl_vip_kytq, "field 'mRlVipKytq' and method 'onClick'");
    target.mRlVipKytq = Utils.castView(view, R.id.rl_vip_kytq, "field 'mRlVipKytq'", RelativeLayout.class);
    viewRlVipKytq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVipDredgeKy = Utils.findRequiredViewAsType(source, R.id.tv_vip_dredge_ky, "field 'mTvVipDredgeKy'", TextView.class);
    target.mIvVipCrown = Utils.findRequiredViewAsType(source, R.id.iv_vip_crown, "field 'mIvVipCrown'", ImageView.class);
    // Last field bound; from here on every annotated field in the activity is non-null until
    // unbind.
    target.mTvVipTequan = Utils.findRequiredViewAsType(source, R.id.tv_vip_tequan, "field 'mTvVipTequan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mIvVipHead = null;
    target.mTvVipName = null;
    target.mTvVipDredgeHy = null;
    target.mButVipHuoyun = null;
    target.mButVipKeyun = null;
    target.mTvVipHytq = null;
    target.mViewVipHytq = null;
    target.mRlVipHytq = null;
    target.mTvVipKytq = null;
    target.mViewVipKytq = null;
    target.mRlVipKytq = null;
    target.mTvVipDredgeKy = null;
    target.mIvVipCrown = null;
    target.mTvVipTequan = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    viewMyToobarBack.setOnClickListener(null);
    viewMyToobarBack = null;
    viewButVipHuoyun.setOnClickListener(null);
    viewButVipHuoyun = null;
    viewButVipKeyun.setOnClickListener(null);
    viewButVipKeyun = null;
    viewRlVipHytq.setOnClickListener(null);
    viewRlVipHytq = null;
    viewRlVipKytq.setOnClickListener(null);
    viewRlVipKytq = null;

    // Clearing target last releases the activity and makes any later unbind call throw.
    this.target = null;
  }
}
