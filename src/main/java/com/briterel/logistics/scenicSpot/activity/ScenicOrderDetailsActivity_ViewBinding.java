/*
 * Butter Knife binding for the scenic order details screen. The constructor finds the back button
 * and ten text views in the root view and writes them into the activity's fields. Only the back
 * button gets a listener, which calls the activity's no-argument onViewClicked() through a
 * debouncing wrapper. unbind() clears target first, then nulls the eleven fields and detaches that
 * one listener, and calling it a second time throws.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class ScenicOrderDetailsActivity_ViewBinding<T extends ScenicOrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The only view that gets a listener, kept so unbind() can remove that listener.
   */
  private View viewIvScenicSpotToolbarBack;

  @UiThread
  public ScenicOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, which stops binding before any text view
    // is looked up.
    view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack' and method 'onViewClicked'");
    target.mIvScenicSpotToolbarBack = Utils.castView(view, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack'", ImageView.class);
    viewIvScenicSpotToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so the handler takes no argument.
        target.onViewClicked();
      }
    });
    // The text views are bound for display only, and a missing id or a view that is not a TextView
    // throws with the quoted field name.
    target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
    target.mTvScenicOrderDetailsMprq = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_details_mprq, "field 'mTvScenicOrderDetailsMprq'", TextView.class);
    target.mTvScenicOrderDetailsRs = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_details_rs, "field 'mTvScenicOrderDetailsRs'", TextView.class);
    target.mTvScenicOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_details_name, "field 'mTvScenicOrderDetailsName'", TextView.class);
    target.mTvScenicOrderNumerical = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_numerical, "field 'mTvScenicOrderNumerical'", TextView.class);
    target.mTvScenicOrderInfoName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_info_name, "field 'mTvScenicOrderInfoName'", TextView.class);
    target.mTvScenicOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_date, "field 'mTvScenicOrderDate'", TextView.class);
    target.mTvScenicOrderInfoNumber = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_info_number, "field 'mTvScenicOrderInfoNumber'", TextView.class);
    target.mTvScenicOrderInfoExplain = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_info_explain, "field 'mTvScenicOrderInfoExplain'", TextView.class);
    target.mTvScenicOrderInfoProof = Utils.findRequiredViewAsType(source, R.id.tv_scenic_order_info_proof, "field 'mTvScenicOrderInfoProof'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as spent if a later line throws,
    // while the local copy still reaches the activity.
    this.target = null;

    target.mIvScenicSpotToolbarBack = null;
    target.mTvScenicSpotToolbarTitle = null;
    target.mTvScenicOrderDetailsMprq = null;
    target.mTvScenicOrderDetailsRs = null;
    target.mTvScenicOrderDetailsName = null;
    target.mTvScenicOrderNumerical = null;
    target.mTvScenicOrderInfoName = null;
    target.mTvScenicOrderDate = null;
    target.mTvScenicOrderInfoNumber = null;
    target.mTvScenicOrderInfoExplain = null;
    target.mTvScenicOrderInfoProof = null;

    // Detaching drops the anonymous listener that holds the activity.
    viewIvScenicSpotToolbarBack.setOnClickListener(null);
    viewIvScenicSpotToolbarBack = null;
  }
}
