/*
 * Binds the recommendation-list screen's views into its activity. The constructor looks up each
 * required view in source, casts it to the field's type and assigns it to the target. The back
 * icon also gets a debounced click listener that calls the target's no-argument onViewClicked.
 * unbind reverses this: it clears the fields, detaches the listener and drops the target, so the
 * binding can be used once only.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class ScenicRecommendMoreActivity_ViewBinding<T extends ScenicRecommendMoreActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon so unbind can remove its click listener after the target's field has been
   * cleared.
   */
  private View view2131690978;

  @UiThread
  public ScenicRecommendMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message names the field and method when the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack' and method 'onViewClicked'");
    target.mIvScenicSpotToolbarBack = Utils.castView(view, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack'", ImageView.class);
    view2131690978 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
    target.mLvScenicRecommend = Utils.findRequiredViewAsType(source, R.id.lv_scenic_recommend, "field 'mLvScenicRecommend'", ListView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_scenic_empty_view, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvScenicSpotToolbarBack = null;
    target.mTvScenicSpotToolbarTitle = null;
    target.mLvScenicRecommend = null;
    target.mRelativeLayout = null;

    // Removing the listener drops the anonymous class's reference to the target, so the activity
    // is not reachable through the view.
    view2131690978.setOnClickListener(null);
    view2131690978 = null;

    this.target = null;
  }
}
