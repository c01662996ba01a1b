/*
 * ButterKnife binding for ServiceStationInfoActivity: the constructor finds the title bar and the
 * pull-to-refresh list in the source view and writes them into the activity's fields, throwing if
 * either view is missing or of the wrong type, and unbind clears both.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;

public class ServiceStationInfoActivity_ViewBinding<T extends ServiceStationInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceStationInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", RelativeLayout.class);
    target.mPullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_listview, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.mPullToRefreshListView = null;
  }
}
