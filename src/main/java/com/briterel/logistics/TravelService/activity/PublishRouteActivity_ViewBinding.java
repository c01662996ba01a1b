/*
 * Binds the route-publishing screen into its activity. Eight views become activity fields. Six
 * views send clicks to onViewClicked(View): the back image, the add-image icon and four views that
 * are bound for clicks only. The activity receives the tapped view and must tell these six apart
 * by id. unbind clears this.target, nulls the eight fields and detaches all six listeners.
 */
package com.briterel.logistics.TravelService.activity;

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
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.FlowLayout;

public class PublishRouteActivity_ViewBinding<T extends PublishRouteActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewPublishRouteIvAddImage;

  private View viewMenshiLl;

  private View viewTonghangLl;

  private View viewAddView;

  private View viewPublishRouteBtnNext;

  @UiThread
  public PublishRouteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Taps on the back image reach onViewClicked like every other click on this screen, so closing
    // the screen is left to that method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_route_iv_add_image, "field 'publishRouteIvAddImage' and method 'onViewClicked'");
    target.publishRouteIvAddImage = Utils.castView(view, R.id.publish_route_iv_add_image, "field 'publishRouteIvAddImage'", ImageView.class);
    viewPublishRouteIvAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-image layout, the text field, the two select texts and the flow layout are typed
    // fields with no listener.
    target.publishRouteLlAddImage = Utils.findRequiredViewAsType(source, R.id.publish_route_ll_add_image, "field 'publishRouteLlAddImage'", LinearLayout.class);
    target.publishRouteEt = Utils.findRequiredViewAsType(source, R.id.publish_route_et, "field 'publishRouteEt'", FaceEditText.class);
    target.menshijiaSelect = Utils.findRequiredViewAsType(source, R.id.menshijia_select, "field 'menshijiaSelect'", TextView.class);
    target.tonghangjaiSelect = Utils.findRequiredViewAsType(source, R.id.tonghangjai_select, "field 'tonghangjaiSelect'", TextView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    // The description names only a method. A missing menshi_ll still throws IllegalStateException,
    // but nothing is stored on the activity. viewMenshiLl is the only reference kept, and it is
    // used just to remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.menshi_ll, "method 'onViewClicked'");
    viewMenshiLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghang_ll, "method 'onViewClicked'");
    viewTonghangLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_view follows the same click-only pattern as menshi_ll and tonghang_ll, with no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.add_view, "method 'onViewClicked'");
    viewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is click-only too, so the activity sees it only as the argument passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.publish_route_btn_next, "method 'onViewClicked'");
    viewPublishRouteBtnNext = view;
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
    // this.target is cleared before the field writes, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.titleBack = null;
    target.titltName = null;
    target.publishRouteIvAddImage = null;
    target.publishRouteLlAddImage = null;
    target.publishRouteEt = null;
    target.menshijiaSelect = null;
    target.tonghangjaiSelect = null;
    target.flow = null;

    // Click-only views have no activity field to null, so these saved references are the only ones
    // released for them.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPublishRouteIvAddImage.setOnClickListener(null);
    viewPublishRouteIvAddImage = null;
    viewMenshiLl.setOnClickListener(null);
    viewMenshiLl = null;
    viewTonghangLl.setOnClickListener(null);
    viewTonghangLl = null;
    viewAddView.setOnClickListener(null);
    viewAddView = null;
    viewPublishRouteBtnNext.setOnClickListener(null);
    viewPublishRouteBtnNext = null;
  }
}
