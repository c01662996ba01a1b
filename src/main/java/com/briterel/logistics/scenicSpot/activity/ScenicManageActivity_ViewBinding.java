/*
 * Connects ScenicManageActivity's annotated view fields to views found under a source view, and
 * forwards taps on the back icon and the title-right text to onViewClicked. The constructor looks
 * up each view by id and fails with the quoted field description if a view is missing or has the
 * wrong type. unbind undoes this by nulling the fields and click listeners, and it may run only
 * once.
 */
package com.briterel.logistics.scenicSpot.activity;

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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ScenicManageActivity_ViewBinding<T extends ScenicManageActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131689738;

  private View view2131690135;

  @UiThread
  public ScenicManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'mTitltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    view2131689738 = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before passing the tap on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onViewClicked'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRoomManagerSmrv = Utils.findRequiredViewAsType(source, R.id.room_manager_smrv, "field 'mRoomManagerSmrv'", SwipeMenuRecyclerView.class);
    target.mRlManageNo = Utils.findRequiredViewAsType(source, R.id.rl_manage_no, "field 'mRlManageNo'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitltName = null;
    target.mTitleBack = null;
    target.mTitleRightText = null;
    target.mRoomManagerSmrv = null;
    target.mRlManageNo = null;

    // Detaching the listeners drops their references to target, so the activity is no longer held
    // by the views.
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;

    this.target = null;
  }
}
