/*
 * Connects RoomManageActivity's four annotated fields to views under a root and sends clicks on
 * the back icon and the right title text to onViewClicked. The two clickable views are kept in
 * private fields so unbind can detach their listeners. unbind also clears the activity's fields
 * and target, and throws if called again.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RoomManageActivity_ViewBinding<T extends RoomManageActivity> implements Unbinder {
  protected T target;

  private View view2131689738;

  private View view2131690135;

  @UiThread
  public RoomManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'mTitltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    view2131689738 = view;
    // Each listener suppresses rapid repeated clicks before forwarding the view to onViewClicked,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onViewClicked'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is required but gets no listener here; the activity sets up its swipe menu.
    target.mRoomManagerSmrv = Utils.findRequiredViewAsType(source, R.id.room_manager_smrv, "field 'mRoomManagerSmrv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitltName = null;
    target.mTitleBack = null;
    target.mTitleRightText = null;
    target.mRoomManagerSmrv = null;

    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;

    this.target = null;
  }
}
