package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class ScenicMyOrderActivity_ViewBinding<T extends ScenicMyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131690978;

  @UiThread
  public ScenicMyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any missing view or wrong type fails here with the quoted field description.
    view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack' and method 'onViewClicked'");
    target.mIvScenicSpotToolbarBack = Utils.castView(view, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack'", ImageView.class);
    view2131690978 = view;
    // Rapid repeat taps are filtered out before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
    target.mLvMyOrder = Utils.findRequiredViewAsType(source, R.id.lv_my_order, "field 'mLvMyOrder'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvScenicSpotToolbarBack = null;
    target.mTvScenicSpotToolbarTitle = null;
    target.mLvMyOrder = null;

    view2131690978.setOnClickListener(null);
    view2131690978 = null;

    this.target = null;
  }
}
