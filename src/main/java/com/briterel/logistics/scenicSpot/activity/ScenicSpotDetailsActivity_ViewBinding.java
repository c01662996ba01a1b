/*
 * Binds the details activity's views into its fields. The constructor looks up each required id in
 * source, casts the view to the field's type and assigns it to the target. Five clickable views
 * (share, locate, introduction, consult and back) get debounced listeners that pass the clicked
 * view to onViewClicked(View), which chooses its action by the view's id. Each clickable view is
 * also kept in its own field so unbind can detach the listeners, clear the activity's fields and
 * drop the target.
 */
package com.briterel.logistics.scenicSpot.activity;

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
import com.briterel.logistics.cusView.MeasureListView;

public class ScenicSpotDetailsActivity_ViewBinding<T extends ScenicSpotDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views whose listeners unbind must remove. Each is
   * assigned once in the constructor.
   */
  private View view2131690980;

  private View view2131690252;

  private View view2131690254;

  private View view2131690260;

  private View view2131690978;

  @UiThread
  public ScenicSpotDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view fails with a message that names both the field and the click method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_scenic_spot_toolbar_right, "field 'mTvScenicSpotToolbarRight' and method 'onViewClicked'");
    target.mTvScenicSpotToolbarRight = Utils.castView(view, R.id.tv_scenic_spot_toolbar_right, "field 'mTvScenicSpotToolbarRight'", TextView.class);
    view2131690980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id. Every listener here
        // forwards the same way.
        target.onViewClicked(p0);
      }
    });
    target.mTvScenicDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_details_name, "field 'mTvScenicDetailsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scenic_details_dingwei, "field 'mIvScenicDetailsDingwei' and method 'onViewClicked'");
    target.mIvScenicDetailsDingwei = Utils.castView(view, R.id.iv_scenic_details_dingwei, "field 'mIvScenicDetailsDingwei'", ImageView.class);
    view2131690252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJiangdianjieshaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiangdianjieshao_title, "field 'mTvJiangdianjieshaoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_scenic_details_jdjs, "field 'mLinearScenicDetailsJdjs' and method 'onViewClicked'");
    target.mLinearScenicDetailsJdjs = Utils.castView(view, R.id.linear_scenic_details_jdjs, "field 'mLinearScenicDetailsJdjs'", LinearLayout.class);
    view2131690254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJingdianjieshao = Utils.findRequiredViewAsType(source, R.id.tv_jingdianjieshao, "field 'mTvJingdianjieshao'", TextView.class);
    target.mTvScenicVideoYysj = Utils.findRequiredViewAsType(source, R.id.tv_scenic_video_yysj, "field 'mTvScenicVideoYysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_details_consult, "field 'mTvScenicDetailsConsult' and method 'onViewClicked'");
    target.mTvScenicDetailsConsult = Utils.castView(view, R.id.tv_scenic_details_consult, "field 'mTvScenicDetailsConsult'", TextView.class);
    view2131690260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
    target.mTvScenicVideoYyzc = Utils.findRequiredViewAsType(source, R.id.tv_scenic_video_yyzc, "field 'mTvScenicVideoYyzc'", TextView.class);
    target.mTvScenicVideoMpjgCr = Utils.findRequiredViewAsType(source, R.id.tv_scenic_video_mpjg_cr, "field 'mTvScenicVideoMpjgCr'", TextView.class);
    target.mLvScenicDetails = Utils.findRequiredViewAsType(source, R.id.lv_scenic_details, "field 'mLvScenicDetails'", MeasureListView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
    target.spotToolbar = Utils.findRequiredViewAsType(source, R.id.spot_toolbar, "field 'spotToolbar'", RelativeLayout.class);
    // The back icon is found and given a listener but is not assigned to any activity field, so
    // mIvScenicSpotToolbarBack is not set by this binder.
    view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "method 'onViewClicked'");
    view2131690978 = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound. Any use of them after unbind sees
    // null.
    target.mTvScenicSpotToolbarRight = null;
    target.mTvScenicDetailsName = null;
    target.mIvScenicDetailsDingwei = null;
    target.mTvJiangdianjieshaoTitle = null;
    target.mLinearScenicDetailsJdjs = null;
    target.mTvJingdianjieshao = null;
    target.mTvScenicVideoYysj = null;
    target.mTvScenicDetailsConsult = null;
    target.mTvScenicSpotToolbarTitle = null;
    target.mTvScenicVideoYyzc = null;
    target.mTvScenicVideoMpjgCr = null;
    target.mLvScenicDetails = null;
    target.tvPhone = null;
    target.rootview = null;
    target.spotToolbar = null;

    // Each listener is removed before its field is cleared, so no view keeps a listener that
    // refers to the target.
    view2131690980.setOnClickListener(null);
    view2131690980 = null;
    view2131690252.setOnClickListener(null);
    view2131690252 = null;
    view2131690254.setOnClickListener(null);
    view2131690254 = null;
    view2131690260.setOnClickListener(null);
    view2131690260 = null;
    view2131690978.setOnClickListener(null);
    view2131690978 = null;

    // Clearing the target is what makes a later unbind call throw.
    this.target = null;
  }
}
