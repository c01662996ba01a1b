/*
 * Binds the order-detail screen's views into fields of the target activity and sends clicks on the
 * back image and the host row to its onClick. The constructor finds each view by id inside source,
 * checks its type and stores it in the target. The two clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind then clears the target's fields, the
 * listeners and finally target itself, which makes a second unbind throw.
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

/**
 * The binding writes straight into the activity's fields, so those fields cannot be private. T
 * lets a subclass of the activity be bound the same way.
 */
public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the back image.
   */
  private View viewIvBack;

  private View viewRlHost;

  @UiThread
  public OrderInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field and the method, for the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both clickable views call the same onClick, which has to tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_host, "field 'rlHost' and method 'onClick'");
    target.rlHost = Utils.castView(view, R.id.rl_host, "field 'rlHost'", RelativeLayout.class);
    viewRlHost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, so no extra reference is kept
    // here.
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvHostDate = Utils.findRequiredViewAsType(source, R.id.tv_host_date, "field 'tvHostDate'", TextView.class);
    target.tvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'tvUserIntro'", TextView.class);
    target.tvHostCount = Utils.findRequiredViewAsType(source, R.id.tv_host_count, "field 'tvHostCount'", TextView.class);
    target.tvHostPrice = Utils.findRequiredViewAsType(source, R.id.tv_host_price, "field 'tvHostPrice'", TextView.class);
    target.tvOrderVerify = Utils.findRequiredViewAsType(source, R.id.tv_order_verify, "field 'tvOrderVerify'", TextView.class);
    target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rlHost = null;
    target.tvHostName = null;
    target.tvHostDate = null;
    target.tvUserIntro = null;
    target.tvHostCount = null;
    target.tvHostPrice = null;
    target.tvOrderVerify = null;
    target.ivInviteCode = null;
    target.tvOrderNum = null;
    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;

    // The listeners capture target, so clearing them keeps the views from holding on to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlHost.setOnClickListener(null);
    viewRlHost = null;

    // Cleared last, after every field that depends on target has been released.
    this.target = null;
  }
}
