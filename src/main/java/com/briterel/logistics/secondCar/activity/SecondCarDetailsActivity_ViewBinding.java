/*
 * Connects the second-hand car details screen's layout to its activity. The constructor looks up
 * nine views by id and stores them in the activity's fields. It also gives the back, share and
 * consult views click listeners that all call the activity's single onClick(View). unbind() undoes
 * all of this and may be called only once; after that the activity's view fields are null again.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.stx.xhb.xbanner.XBanner;

public class SecondCarDetailsActivity_ViewBinding<T extends SecondCarDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind(); a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind() can detach their listeners without looking
   * them up again.
   */
  private View mBackClickView;

  private View mShareClickView;

  private View mConsultClickView;

  @UiThread
  public SecondCarDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field if the layout has no view with
    // this id, so a renamed id shows up when the screen opens.
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack' and method 'onClick'");
    target.mIvSecondHandToolbarBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack'", ImageView.class);
    mBackClickView = view;
    // DebouncingOnClickListener passes only one click through when taps come in quick succession.
    // All three listeners call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSecondInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_share, "field 'mIvSecondHandShare' and method 'onClick'");
    target.mIvSecondHandShare = Utils.castView(view, R.id.iv_second_hand_toolbar_share, "field 'mIvSecondHandShare'", ImageView.class);
    mShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSecondCarInfoBrand = Utils.findRequiredViewAsType(source, R.id.tv_second_car_info_brand, "field 'mTvSecondCarInfoBrand'", TextView.class);
    target.mTvSecondCarInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_second_car_info_age, "field 'mTvSecondCarInfoAge'", TextView.class);
    target.mTvSecondCarInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_second_car_info_price, "field 'mTvSecondCarInfoPrice'", TextView.class);
    target.mLlSecondCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_second_car_info, "field 'mLlSecondCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_second_car_info_consult, "field 'mTvSecondCarInfoConsult' and method 'onClick'");
    target.mTvSecondCarInfoConsult = Utils.castView(view, R.id.tv_second_car_info_consult, "field 'mTvSecondCarInfoConsult'", TextView.class);
    mConsultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // XBanner comes from a third-party banner library. It is bound like the other views, with no
    // listener here.
    target.mXbannerSecondeCarInfo = Utils.findRequiredViewAsType(source, R.id.xbanner_seconde_car_info, "field 'mXbannerSecondeCarInfo'", XBanner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of failing silently, because by then target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSecondHandToolbarBack = null;
    target.mTvSecondInfoTitle = null;
    target.mIvSecondHandShare = null;
    target.mTvSecondCarInfoBrand = null;
    target.mTvSecondCarInfoAge = null;
    target.mTvSecondCarInfoPrice = null;
    target.mLlSecondCarInfo = null;
    target.mTvSecondCarInfoConsult = null;
    target.mXbannerSecondeCarInfo = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    mShareClickView.setOnClickListener(null);
    mShareClickView = null;
    mConsultClickView.setOnClickListener(null);
    mConsultClickView = null;

    // Cleared last, so the check at the top of unbind() catches any later call.
    this.target = null;
  }
}
