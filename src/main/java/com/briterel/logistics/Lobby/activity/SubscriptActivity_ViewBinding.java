/*
 * Wires SubscriptActivity's layout into thirteen fields and routes five clickable views to its
 * onClick method. Some views are only stored, including two list views, a pull-to-refresh list and
 * several layouts. The line, cancel, add-line and select-all texts and the CirButton also keep
 * private references so their listeners can be removed. unbind nulls all thirteen fields, then the
 * five listeners, then target, and throws if called again.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SubscriptActivity_ViewBinding<T extends SubscriptActivity> implements Unbinder {
  protected T target;

  /**
   * These five references mirror the five click handlers set in the constructor and are used only
   * by unbind.
   */
  private View tvCancelView;

  private View tvAddLineView;

  private View cbAddSubscribView;

  private View tvLineView;

  private View tvSelectAllView;

  @UiThread
  public SubscriptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The subscript text is only displayed here, while in SubscriActivity's binding the same id
    // also forwards clicks.
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onClick'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh list view comes from a third-party library and is type-checked like any
    // other widget. A layout using a different class for this id fails binding.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pullListView, "field 'pullListView'", PullToRefreshListView.class);
    target.activitySubscript = Utils.findRequiredViewAsType(source, R.id.activity_subscript, "field 'activitySubscript'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvLine = Utils.findRequiredViewAsType(source, R.id.lv_line, "field 'lvLine'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onClick'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    tvAddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    // The select-all text is both a field and a click source, so its view goes to the field and
    // into tvSelectAllView.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CirButton cast checks the custom class, so swapping the layout widget for a plain button
    // breaks binding.
    view = Utils.findRequiredView(source, R.id.cb_add_subscrib, "field 'cbAddSubscrib' and method 'onClick'");
    target.cbAddSubscrib = Utils.castView(view, R.id.cb_add_subscrib, "field 'cbAddSubscrib'", CirButton.class);
    cbAddSubscribView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three layouts take no clicks and are only stored.
    target.llAddSubscrib = Utils.findRequiredViewAsType(source, R.id.ll_add_subscrib, "field 'llAddSubscrib'", LinearLayout.class);
    target.llListItem = Utils.findRequiredViewAsType(source, R.id.ll_list_item, "field 'llListItem'", LinearLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard relies on target being nulled at the end of unbind, so only the first call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirteen target fields are cleared so the activity no longer holds the layout's views.
    target.tvSubscript = null;
    target.tvLine = null;
    target.pullListView = null;
    target.activitySubscript = null;
    target.tvCancel = null;
    target.lvLine = null;
    target.tvAddLine = null;
    target.llLine = null;
    target.tvSelectAll = null;
    target.cbAddSubscrib = null;
    target.llAddSubscrib = null;
    target.llListItem = null;
    target.rlEmptyView = null;

    // Five listeners are removed, one for each click handler set up in the constructor.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAddLineView.setOnClickListener(null);
    tvAddLineView = null;
    cbAddSubscribView.setOnClickListener(null);
    cbAddSubscribView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;

    // Clearing target last means a failure partway through leaves it non-null.
    this.target = null;
  }
}
