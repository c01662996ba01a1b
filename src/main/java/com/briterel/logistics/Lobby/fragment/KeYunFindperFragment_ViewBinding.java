/*
 * Butter Knife binding for KeYunFindperFragment. It fills the pull list and empty-view fields from
 * the inflated view and clears them again on unbind.
 */
package com.briterel.logistics.Lobby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class KeYunFindperFragment_ViewBinding<T extends KeYunFindperFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KeYunFindperFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_ListView, "field 'pullListView'", PullToRefreshListView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field works as the bound flag: after the first unbind nulls it, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullListView = null;
    target.rlEmptyView = null;

    this.target = null;
  }
}
