/*
 * Connects SecondHandCarFragment's annotated fields and toolbar clicks to its layout. The
 * constructor looks up each required view by id, stores it on the fragment, and attaches
 * debouncing click listeners that forward the search, right and back views to the fragment's
 * onClick. unbind reverses this by clearing the fragment's fields and those listeners, and it can
 * run only once.
 */
package com.briterel.logistics.secondCar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;

/**
 * Holds the fragment until unbind so its fields can be cleared.
 */
public class SecondHandCarFragment_ViewBinding<T extends SecondHandCarFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View mLlSearchView;
  private View mSecondCarToobarRightView;
  private View mSecondCarToobarBackView;

  @UiThread
  public SecondHandCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout, and the message names the
    // field it was meant for.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_second_car_toolbar, "field 'mLayout'", LinearLayout.class);
    target.mSecondCarToobarView = Utils.findRequiredView(source, R.id.second_car_toobar_view, "field 'mSecondCarToobarView'");
    target.mEtSecondHandSearch = Utils.findRequiredViewAsType(source, R.id.et_second_hand_search, "field 'mEtSecondHandSearch'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    mLlSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_car_toobar_right, "field 'mSecondCarToobarRight' and method 'onClick'");
    target.mSecondCarToobarRight = Utils.castView(view, R.id.second_car_toobar_right, "field 'mSecondCarToobarRight'", TextView.class);
    mSecondCarToobarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPullLvSecondHandNew = Utils.findRequiredViewAsType(source, R.id.pull_lv_second_hand_new, "field 'mPullLvSecondHandNew'", PullToRefreshListView.class);
    // The back view has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.second_car_toobar_back, "method 'onClick'");
    mSecondCarToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayout = null;
    target.mSecondCarToobarView = null;
    target.mEtSecondHandSearch = null;
    target.mLlSearch = null;
    target.mSecondCarToobarRight = null;
    target.mPullLvSecondHandNew = null;

    mLlSearchView.setOnClickListener(null);
    mLlSearchView = null;
    mSecondCarToobarRightView.setOnClickListener(null);
    mSecondCarToobarRightView = null;
    mSecondCarToobarBackView.setOnClickListener(null);
    mSecondCarToobarBackView = null;
    this.target = null;
  }
}
