/*
 * Connects the simple route publish fragment to its layout. The constructor looks up three views
 * into the fragment's fields and sends clicks on two views to the fragment's onViewClicked. unbind
 * reverses both steps. A binding can be unbound only once; a second call throws.
 */
package com.briterel.logistics.TravelService.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;

public class PublishRouteSimpleFragment_ViewBinding<T extends PublishRouteSimpleFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, which marks the binding as used.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View viewPublishRouteSimpleLl;

  private View viewPublishRouteBtnSubmitSimple;

  @UiThread
  public PublishRouteSimpleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a mismatch with the layout shows up at bind time.
    target.publishRouteSimpleIv = Utils.findRequiredViewAsType(source, R.id.publish_route_simple_iv, "field 'publishRouteSimpleIv'", ImageView.class);
    target.publishRoutesimpleEtContext = Utils.findRequiredViewAsType(source, R.id.publish_route_simple_et_context, "field 'publishRoutesimpleEtContext'", FaceEditText.class);
    target.publishRouteSimpleTvNumber = Utils.findRequiredViewAsType(source, R.id.publish_route_simple_tv_number, "field 'publishRouteSimpleTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_route_simple_ll, "method 'onViewClicked'");
    viewPublishRouteSimpleLl = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one handler; the fragment tells them apart by the view it is
        // passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_route_btn_submit_simple, "method 'onViewClicked'");
    viewPublishRouteBtnSubmitSimple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.publishRouteSimpleIv = null;
    target.publishRoutesimpleEtContext = null;
    target.publishRouteSimpleTvNumber = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    viewPublishRouteSimpleLl.setOnClickListener(null);
    viewPublishRouteSimpleLl = null;
    viewPublishRouteBtnSubmitSimple.setOnClickListener(null);
    viewPublishRouteBtnSubmitSimple = null;
  }
}
