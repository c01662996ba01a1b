/*
 * Binds the fragment's layout views to the target's fields and routes clicks on four views to the
 * target's onViewClicked, using ButterKnife's helpers. The constructor needs the inflated layout
 * as source and must run on the UI thread. unbind reverses every step: it nulls the fields,
 * detaches the listeners and drops the target, after which a second call fails.
 */
package com.briterel.logistics.scenicSpot.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * Keeps the target and each clickable view, so unbind can still detach listeners after the
 * target's fields are nulled.
 */
public class ScenicSpotFragment_ViewBinding<T extends ScenicSpotFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind. The two publish image views get no target field, so these are the only
   * references held to them here.
   */
  private View tvScenicSpotWholeView;
  private View tvScenicSpotActView;
  private View ivScenicActivityPublishView;
  private View ivScenicSpotPublishView;

  @UiThread
  public ScenicSpotFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.mEtScenicSpot = Utils.findRequiredViewAsType(source, R.id.et_scenic_spot, "field 'mEtScenicSpot'", EditText.class);
    target.mIvDeleteEt = Utils.findRequiredViewAsType(source, R.id.iv_delete_et, "field 'mIvDeleteEt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_spot_whole, "field 'mTvScenicSpotWhole' and method 'onViewClicked'");
    target.mTvScenicSpotWhole = Utils.castView(view, R.id.tv_scenic_spot_whole, "field 'mTvScenicSpotWhole'", TextView.class);
    tvScenicSpotWholeView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_spot_act, "field 'mTvScenicSpotAct' and method 'onViewClicked'");
    target.mTvScenicSpotAct = Utils.castView(view, R.id.tv_scenic_spot_act, "field 'mTvScenicSpotAct'", TextView.class);
    tvScenicSpotActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewScenicSpotWhole = Utils.findRequiredView(source, R.id.view_scenic_spot_whole, "field 'mViewScenicSpotWhole'");
    target.mViewScenicSpotAct = Utils.findRequiredView(source, R.id.view_scenic_spot_act, "field 'mViewScenicSpotAct'");
    target.mFlScenicSpot = Utils.findRequiredViewAsType(source, R.id.fl_scenic_spot, "field 'mFlScenicSpot'", FrameLayout.class);
    // Bound only for its click. onViewClicked must tell the four views apart by the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.iv_scenic_activity_publish, "method 'onViewClicked'");
    ivScenicActivityPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scenic_spot_publish, "method 'onViewClicked'");
    ivScenicSpotPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so calling unbind a second time lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtScenicSpot = null;
    target.mIvDeleteEt = null;
    target.mTvScenicSpotWhole = null;
    target.mTvScenicSpotAct = null;
    target.mViewScenicSpotWhole = null;
    target.mViewScenicSpotAct = null;
    target.mFlScenicSpot = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the unbound fragment.
    tvScenicSpotWholeView.setOnClickListener(null);
    tvScenicSpotWholeView = null;
    tvScenicSpotActView.setOnClickListener(null);
    tvScenicSpotActView = null;
    ivScenicActivityPublishView.setOnClickListener(null);
    ivScenicActivityPublishView = null;
    ivScenicSpotPublishView.setOnClickListener(null);
    ivScenicSpotPublishView = null;

    this.target = null;
  }
}
