/*
 * Binds HotelDetailsActivity's annotated fields to views in its layout using ButterKnife. It sends
 * clicks on the map text, back icon, favourite icon and share icon to the activity's
 * onViewClicked(View). Every lookup requires its id to be present under source. unbind() later
 * clears those fields and the four click listeners, and it may be called only once.
 */
package com.briterel.logistics.hotel.activity;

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
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.cusView.RollScrollView;

public class HotelDetailsActivity_ViewBinding<T extends HotelDetailsActivity> implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null as the marker that the bindings are cleared.
   */
  protected T target;

  /**
   * The four clickable views are kept so unbind() can remove their listeners.
   */
  private View mTvDituHotelView;

  private View mIvBackBarView;

  private View mIvShoucangBarView;

  private View mIvShareHotelBarView;

  @UiThread
  public HotelDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception quoting the field description when the id is
    // missing or the view's class does not match.
    target.mTvNameHotel = Utils.findRequiredViewAsType(source, R.id.tv_name_hotel, "field 'mTvNameHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ditu_hotel, "field 'mTvDituHotel' and method 'onViewClicked'");
    // castView checks the view found above against TextView, and the same view serves both the
    // field and the listener.
    target.mTvDituHotel = Utils.castView(view, R.id.tv_ditu_hotel, "field 'mTvDituHotel'", TextView.class);
    mTvDituHotelView = view;
    // All four listeners call the one onViewClicked, which switches on the view id. The debouncing
    // wrapper filters rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom list and scroll view types are checked by class just like the platform views.
    target.mLvDetailHotel = Utils.findRequiredViewAsType(source, R.id.lv_detail_hotel, "field 'mLvDetailHotel'", NoConflictListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_bar, "field 'mIvBackBar' and method 'onViewClicked'");
    target.mIvBackBar = Utils.castView(view, R.id.iv_back_bar, "field 'mIvBackBar'", ImageView.class);
    mIvBackBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang_bar, "field 'mIvShoucangBar' and method 'onViewClicked'");
    target.mIvShoucangBar = Utils.castView(view, R.id.iv_shoucang_bar, "field 'mIvShoucangBar'", ImageView.class);
    mIvShoucangBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_hotel_bar, "field 'mIvShareHotelBar' and method 'onViewClicked'");
    target.mIvShareHotelBar = Utils.castView(view, R.id.iv_share_hotel_bar, "field 'mIvShareHotelBar'", ImageView.class);
    mIvShareHotelBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlDetailHotelBar = Utils.findRequiredViewAsType(source, R.id.rl_detail_hotel_bar, "field 'mRlDetailHotelBar'", RelativeLayout.class);
    target.mRollScrollview = Utils.findRequiredViewAsType(source, R.id.roll_scrollview, "field 'mRollScrollview'", RollScrollView.class);
    target.mTvDetailHotel = Utils.findRequiredViewAsType(source, R.id.tv_detail_hotel, "field 'mTvDetailHotel'", TextView.class);
    target.mIvBigHotel = Utils.findRequiredViewAsType(source, R.id.iv_big_hotel, "field 'mIvBigHotel'", ImageView.class);
    target.mTvAddressHotelDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_hotel_detail, "field 'mTvAddressHotelDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds the views after unbinding. Code reading
    // them afterwards sees null.
    target.mTvNameHotel = null;
    target.mTvDituHotel = null;
    target.mLvDetailHotel = null;
    target.mIvBackBar = null;
    target.mIvShoucangBar = null;
    target.mIvShareHotelBar = null;
    target.mRlDetailHotelBar = null;
    target.mRollScrollview = null;
    target.mTvDetailHotel = null;
    target.mIvBigHotel = null;
    target.mTvAddressHotelDetail = null;

    // Listeners come off before the references go, so late clicks cannot call back into the
    // activity.
    mTvDituHotelView.setOnClickListener(null);
    mTvDituHotelView = null;
    mIvBackBarView.setOnClickListener(null);
    mIvBackBarView = null;
    mIvShoucangBarView.setOnClickListener(null);
    mIvShoucangBarView = null;
    mIvShareHotelBarView.setOnClickListener(null);
    mIvShareHotelBarView = null;

    this.target = null;
  }
}
