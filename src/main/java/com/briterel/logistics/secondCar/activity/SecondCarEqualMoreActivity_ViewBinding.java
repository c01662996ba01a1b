/*
 * Connects the same-brand/same-price list screen's layout to its activity. Three views are stored
 * in the activity's fields. The back view's click calls the activity's no-argument onClick().
 * unbind() clears all of this and throws if called twice.
 */
package com.briterel.logistics.secondCar.activity;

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

public class SecondCarEqualMoreActivity_ViewBinding<T extends SecondCarEqualMoreActivity> implements Unbinder {
  protected T target;

  private View mToolbarBackClickView;

  @UiThread
  public SecondCarEqualMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack' and method 'onClick'");
    target.mIvSecondHandToolbarBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack'", ImageView.class);
    mToolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    target.mTvSecondHandToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondHandToolbarTitle'", TextView.class);
    target.mLvEqualMore = Utils.findRequiredViewAsType(source, R.id.lv_equal_more, "field 'mLvEqualMore'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSecondHandToolbarBack = null;
    target.mTvSecondHandToolbarTitle = null;
    target.mLvEqualMore = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    mToolbarBackClickView.setOnClickListener(null);
    mToolbarBackClickView = null;

    this.target = null;
  }
}
