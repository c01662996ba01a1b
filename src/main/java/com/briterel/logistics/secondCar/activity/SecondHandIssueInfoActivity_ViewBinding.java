/*
 * Wires the activity's toolbar views to its fields when constructed and undoes that in unbind. The
 * constructor looks up the back icon and the title by id, assigns them to the target's fields and
 * routes back-icon clicks to target.onClick(). The back view is also kept here so unbind can
 * detach its listener. unbind must run once, after the constructor, on the UI thread.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SecondHandIssueInfoActivity_ViewBinding<T extends SecondHandIssueInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is cleared
   * separately.
   */
  private View viewIvSecondHandToolbarBack;

  @UiThread
  public SecondHandIssueInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack' and method 'onClick'");
    target.mIvSecondHandToolbarBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack'", ImageView.class);
    viewIvSecondHandToolbarBack = view;
    // The debouncing listener keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvSecondHandToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondHandToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSecondHandToolbarBack = null;
    target.mTvSecondHandToolbarTitle = null;

    viewIvSecondHandToolbarBack.setOnClickListener(null);
    viewIvSecondHandToolbarBack = null;
  }
}
