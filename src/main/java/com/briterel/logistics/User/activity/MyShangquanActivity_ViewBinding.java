/*
 * Binds the views of MyShangquanActivity's layout onto the activity's fields and sends taps on
 * four of them to the activity's onClick. The constructor looks up each view under the source
 * root, casts it to the field's type and keeps each clickable view in a private field. unbind
 * reverses this: it nulls the activity's fields, detaches the listeners and drops the target.
 * unbind can run only once after the constructor, because a second call finds target null and
 * throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyShangquanActivity_ViewBinding<T extends MyShangquanActivity> implements Unbinder {
  /**
   * Held until unbind, where a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View view2131690877;

  private View view2131690045;

  private View view2131690048;

  private View view2131690879;

  @UiThread
  public MyShangquanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from source, so a layout
    // that lacks any of these ids stops binding at once.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    view2131690877 = view;
    // Every clickable view forwards to the one onClick, which tells taps apart by view id. The
    // debouncing listener ignores a tap that arrives before the main thread has finished with the
    // previous accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mShangquanSmrv = Utils.findRequiredViewAsType(source, R.id.shangquan_smrv, "field 'mShangquanSmrv'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_shangquan_shangpu, "field 'mTvMyShangquanShangpu' and method 'onClick'");
    target.mTvMyShangquanShangpu = Utils.castView(view, R.id.tv_my_shangquan_shangpu, "field 'mTvMyShangquanShangpu'", TextView.class);
    view2131690045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_shangquan_fuwuzhan, "field 'mTvMyShangquanFuwuzhan' and method 'onClick'");
    target.mTvMyShangquanFuwuzhan = Utils.castView(view, R.id.tv_my_shangquan_fuwuzhan, "field 'mTvMyShangquanFuwuzhan'", TextView.class);
    view2131690048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMyShangquan = Utils.findRequiredViewAsType(source, R.id.ll_my_shangquan, "field 'mLlMyShangquan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut' and method 'onClick'");
    target.mMyToobarCirBut = Utils.castView(view, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
    view2131690879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMyShangquanSp = Utils.findRequiredViewAsType(source, R.id.rl_my_shangquan_sp, "field 'mRlMyShangquanSp'", RelativeLayout.class);
    target.mRlMyShangquanFwz = Utils.findRequiredViewAsType(source, R.id.rl_my_shangquan_fwz, "field 'mRlMyShangquanFwz'", RelativeLayout.class);
    target.mRlShangquanNo = Utils.findRequiredViewAsType(source, R.id.rl_shangquan_no, "field 'mRlShangquanNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the check and the clearing use one reference while the field itself
    // is reset last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mShangquanSmrv = null;
    target.mTvMyShangquanShangpu = null;
    target.mTvMyShangquanFuwuzhan = null;
    target.mLlMyShangquan = null;
    target.mMyToobarCirBut = null;
    target.mRlMyShangquanSp = null;
    target.mRlMyShangquanFwz = null;
    target.mRlShangquanNo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view2131690877.setOnClickListener(null);
    view2131690877 = null;
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
    view2131690048.setOnClickListener(null);
    view2131690048 = null;
    view2131690879.setOnClickListener(null);
    view2131690879 = null;

    this.target = null;
  }
}
