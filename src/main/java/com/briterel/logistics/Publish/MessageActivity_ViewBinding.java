/*
 * Butter Knife binding for MessageActivity. It binds the title bar, the message container and the
 * pull-to-refresh list, and sends back clicks to the target's no-argument onClick through a
 * debouncing listener. On unbind it nulls those fields and removes the listener.
 */
package com.briterel.logistics.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if title_back is not in the layout, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.pullLvMsg = Utils.findRequiredViewAsType(source, R.id.pull_lv_msg, "field 'pullLvMsg'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.llMsg = null;
    target.pullLvMsg = null;

    // Cleared after the fields, so the back view no longer refers back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
