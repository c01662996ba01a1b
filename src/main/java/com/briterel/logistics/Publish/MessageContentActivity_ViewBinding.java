/*
 * Wires the message-detail views into the activity and detaches them again. The constructor looks
 * up each view by id inside source and stores it in the matching activity field. It also hooks the
 * back image to the activity's no-argument onClick. unbind reverses this and may run only once
 * after construction.
 */
package com.briterel.logistics.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class MessageContentActivity_ViewBinding<T extends MessageContentActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public MessageContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in the message when
    // source has no title_back, so a layout mismatch fails here rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops extra clicks that arrive while one is being handled. It calls
    // onClick without the view, so the activity cannot tell which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    target.tvMsgconcentitemTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgconcentitem_title, "field 'tvMsgconcentitemTitle'", TextView.class);
    target.tvMsgcontentitemDate = Utils.findRequiredViewAsType(source, R.id.tv_msgcontentitem_date, "field 'tvMsgcontentitemDate'", TextView.class);
    target.tvMsgconcentitemContent = Utils.findRequiredViewAsType(source, R.id.tv_msgconcentitem_content, "field 'tvMsgconcentitemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the fields below were already cleared
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.tvMsgconcentitemTitle = null;
    target.tvMsgcontentitemDate = null;
    target.tvMsgconcentitemContent = null;

    // titleBackView is kept only so its listener can be removed here, since target.titleBack was
    // nulled just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
