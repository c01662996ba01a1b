/*
 * Binds the back image, title text and share button of the publish-success screen into its
 * activity. Both clickable views forward to onClick(View), which receives the tapped view and must
 * tell the two apart by id. unbind clears the three fields and both listeners, and throws if
 * called a second time.
 */
package com.briterel.logistics.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class PublishSuccessActivity_ViewBinding<T extends PublishSuccessActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  private View shareWxBtnView;

  @UiThread
  public PublishSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // view is reused for the share button; its earlier value is already saved in titleBackView, so
    // reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.share_wx_btn, "field 'shareWxBtn' and method 'onClick'");
    target.shareWxBtn = Utils.castView(view, R.id.share_wx_btn, "field 'shareWxBtn'", Button.class);
    shareWxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.shareWxBtn = null;

    // Listeners are detached through the saved views, because the target fields holding the same
    // views were nulled just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    shareWxBtnView.setOnClickListener(null);
    shareWxBtnView = null;

    this.target = null;
  }
}
