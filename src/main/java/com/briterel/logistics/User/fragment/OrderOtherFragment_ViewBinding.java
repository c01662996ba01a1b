/*
 * Binds OrderOtherFragment's submit button, empty-state layout and pull-to-refresh list by id from
 * source with ButterKnife. Only the button gets a listener. unbind nulls all three fragment
 * fields, detaches that one listener and must be called just once.
 */
package com.briterel.logistics.User.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderOtherFragment_ViewBinding<T extends OrderOtherFragment> implements Unbinder {
  protected T target;

  private View viewBtnSubmit;

  @UiThread
  public OrderOtherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The click calls onViewClicked with no argument, so the fragment cannot tell which view
    // fired; this button is its only trigger.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_ListView, "field 'pullListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.rlEmptyView = null;
    target.pullListView = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }
}
