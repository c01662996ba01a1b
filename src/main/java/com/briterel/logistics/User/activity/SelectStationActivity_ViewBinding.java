/*
 * Binds four views of the station-picker screen into the activity and sends clicks from the back
 * arrow and the confirm button to onViewClicked. The two clickable views are also kept here.
 * unbind clears the fields, detaches those listeners and marks the binding spent.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SelectStationActivity_ViewBinding<T extends SelectStationActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  protected T target;

  /**
   * Remembered only so that unbind can remove the listener once the target field is gone.
   */
  private View ivBackSelectStationView;

  private View btnConfirmSelectStationView;

  @UiThread
  public SelectStationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_select_station, "field 'mIvBackSelectStation' and method 'onViewClicked'");
    target.mIvBackSelectStation = Utils.castView(view, R.id.iv_back_select_station, "field 'mIvBackSelectStation'", ImageView.class);
    ivBackSelectStationView = view;
    // Both listeners forward to the same handler, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleSelectStation = Utils.findRequiredViewAsType(source, R.id.tv_title_select_station, "field 'mTvTitleSelectStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_select_station, "field 'mBtnConfirmSelectStation' and method 'onViewClicked'");
    target.mBtnConfirmSelectStation = Utils.castView(view, R.id.btn_confirm_select_station, "field 'mBtnConfirmSelectStation'", Button.class);
    btnConfirmSelectStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound without a listener; the activity sets its item-click handling itself once
    // data arrives.
    target.mLvSelectStation = Utils.findRequiredViewAsType(source, R.id.lv_select_station, "field 'mLvSelectStation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBackSelectStation = null;
    target.mTvTitleSelectStation = null;
    target.mBtnConfirmSelectStation = null;
    target.mLvSelectStation = null;

    // Detached before being dropped, because each anonymous listener holds target.
    ivBackSelectStationView.setOnClickListener(null);
    ivBackSelectStationView = null;
    btnConfirmSelectStationView.setOnClickListener(null);
    btnConfirmSelectStationView = null;

    this.target = null;
  }
}
