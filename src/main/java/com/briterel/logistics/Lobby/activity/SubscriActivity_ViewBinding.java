/*
 * Wires SubscriActivity's layout into its fields and sends the clicks of four views to its onClick
 * method. The cancel, subscript and add-line texts and the CirButton each become a field and also
 * take clicks, while the list and the empty-state layout are only stored. unbind clears the six
 * fields, detaches the four listeners and marks the binding cleared, so it cannot run twice.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class SubscriActivity_ViewBinding<T extends SubscriActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist so unbind can remove each listener. Every clickable view here is
   * also a target field.
   */
  private View tvCancelView;

  private View tvAddLineView;

  private View cbAddSubscribView;

  private View tvSubscriptView;

  @UiThread
  public SubscriActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup followed by a cast. The error message for a missing id names both the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscript, "field 'tvSubscript' and method 'onClick'");
    target.tvSubscript = Utils.castView(view, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    tvSubscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onClick'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    tvAddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_add_subscrib, "field 'cbAddSubscrib' and method 'onClick'");
    target.cbAddSubscrib = Utils.castView(view, R.id.cb_add_subscrib, "field 'cbAddSubscrib'", CirButton.class);
    cbAddSubscribView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and empty layout take no clicks, so they are found and cast in one call without
    // keeping a private reference.
    target.lvLine = Utils.findRequiredViewAsType(source, R.id.lv_line, "field 'lvLine'", ListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this guard because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.tvSubscript = null;
    target.tvAddLine = null;
    target.cbAddSubscrib = null;
    target.lvLine = null;
    target.llEmpty = null;

    // Each listener is detached before its reference is dropped, so no view keeps the anonymous
    // listener that captures the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAddLineView.setOnClickListener(null);
    tvAddLineView = null;
    cbAddSubscribView.setOnClickListener(null);
    cbAddSubscribView = null;
    tvSubscriptView.setOnClickListener(null);
    tvSubscriptView = null;

    this.target = null;
  }
}
