/*
 * Binds the fragment's pull-to-refresh list and its empty-state layout into the fragment's fields,
 * and clears them again in unbind. unbind may run only once per binding; a second call throws.
 */
package com.briterel.logistics.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HotelRootFragment_ViewBinding<T extends HotelRootFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HotelRootFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and its message names the field.
    target.pullListViewHotelRoot = Utils.findRequiredViewAsType(source, R.id.pull_ListView_hotel_root, "field 'pullListViewHotelRoot'", PullToRefreshListView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind call hits the guard above instead
    // of running again.
    this.target = null;

    target.pullListViewHotelRoot = null;
    target.rlEmptyView = null;
  }
}
