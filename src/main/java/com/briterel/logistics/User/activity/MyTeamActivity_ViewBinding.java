/*
 * Fills a MyTeamActivity's view fields from a layout and sends clicks on the back image and three
 * row layouts to the activity's onClick(View). The constructor looks up each view under the source
 * view, casts it to the field's type and stores it on the target. The four clickable views are
 * also kept in private fields so unbind can detach their listeners later. unbind clears everything
 * once and throws IllegalStateException on any later call.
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

public class MyTeamActivity_ViewBinding<T extends MyTeamActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next three fields keep the clickable views. unbind calls setOnClickListener(null)
   * on them without a null check, so it relies on the constructor having set all four.
   */
  private View view2131690877;

  private View view2131690062;

  private View view2131690064;

  private View view2131690066;

  @UiThread
  public MyTeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    view2131690877 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single onClick method can tell the four clickable
        // views apart by id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class.
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mMyToobarCirBut = Utils.findRequiredViewAsType(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
    target.mTvMyTeamSr = Utils.findRequiredViewAsType(source, R.id.tv_my_team_sr, "field 'mTvMyTeamSr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_team_sr, "field 'mRlMyTeamSr' and method 'onClick'");
    target.mRlMyTeamSr = Utils.castView(view, R.id.rl_my_team_sr, "field 'mRlMyTeamSr'", RelativeLayout.class);
    view2131690062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyTeamPy = Utils.findRequiredViewAsType(source, R.id.tv_my_team_py, "field 'mTvMyTeamPy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_team_py, "field 'mRlMyTeamPy' and method 'onClick'");
    target.mRlMyTeamPy = Utils.castView(view, R.id.rl_my_team_py, "field 'mRlMyTeamPy'", RelativeLayout.class);
    view2131690064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyTeamRm = Utils.findRequiredViewAsType(source, R.id.tv_my_team_rm, "field 'mTvMyTeamRm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_team_rm, "field 'mRlMyTeamRm' and method 'onClick'");
    target.mRlMyTeamRm = Utils.castView(view, R.id.rl_my_team_rm, "field 'mRlMyTeamRm'", RelativeLayout.class);
    view2131690066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyTeamTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_team_total, "field 'mTvMyTeamTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mMyToobarCirBut = null;
    target.mTvMyTeamSr = null;
    target.mRlMyTeamSr = null;
    target.mTvMyTeamPy = null;
    target.mRlMyTeamPy = null;
    target.mTvMyTeamRm = null;
    target.mRlMyTeamRm = null;
    target.mTvMyTeamTotal = null;

    // Each listener captures target, so removing it keeps the view from holding the activity after
    // the field is nulled.
    view2131690877.setOnClickListener(null);
    view2131690877 = null;
    view2131690062.setOnClickListener(null);
    view2131690062 = null;
    view2131690064.setOnClickListener(null);
    view2131690064 = null;
    view2131690066.setOnClickListener(null);
    view2131690066 = null;

    this.target = null;
  }
}
