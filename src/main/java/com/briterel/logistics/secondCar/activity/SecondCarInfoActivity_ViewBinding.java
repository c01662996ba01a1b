/*
 * Connects SecondCarInfoActivity's annotated fields to views found in the inflated layout, and
 * routes clicks on the back, share and consult views to its onClick. The constructor looks up each
 * view by id, assigns it, and wraps each click in a listener that ignores rapid repeats. unbind
 * undoes this by nulling the fields, detaching the listeners and dropping the target; a second
 * call to unbind throws.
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

public class SecondCarInfoActivity_ViewBinding<T extends SecondCarInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove the listeners, which hold a
   * reference to the target.
   */
  private View view2131691016;

  private View view2131691018;

  private View view2131690314;

  @UiThread
  public SecondCarInfoActivity_ViewBinding(final T target, View source) {
    // The final target parameter is captured by each anonymous listener below, which is how a
    // click reaches the activity.
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout, and the quoted field and method names
    // appear in the error message.
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mSecondCarInfoBack' and method 'onClick'");
    target.mSecondCarInfoBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mSecondCarInfoBack'", ImageView.class);
    view2131691016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and container views get only a typed lookup, with no listener.
    target.mTvSecondInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_share, "field 'mIvSecondHandShare' and method 'onClick'");
    target.mIvSecondHandShare = Utils.castView(view, R.id.iv_second_hand_toolbar_share, "field 'mIvSecondHandShare'", ImageView.class);
    view2131691018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSecondCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_second_car_info, "field 'mLlSecondCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_second_car_info_consult, "field 'mTvSecondCarInfoConsult' and method 'onClick'");
    target.mTvSecondCarInfoConsult = Utils.castView(view, R.id.tv_second_car_info_consult, "field 'mTvSecondCarInfoConsult'", TextView.class);
    view2131690314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSecondCarInfoBack = null;
    target.mTvSecondInfoTitle = null;
    target.mIvSecondHandShare = null;
    target.mLlSecondCarInfo = null;
    target.mTvSecondCarInfoConsult = null;

    // Detaching the listeners lets the views drop their captured reference to the activity.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131691018.setOnClickListener(null);
    view2131691018 = null;
    view2131690314.setOnClickListener(null);
    view2131690314 = null;

    this.target = null;
  }
}
