/*
 * Binds the route-management screen's title bar and swipe-menu recycler view into its activity.
 * The back image and the right-hand title text both forward clicks to onViewClicked(View), which
 * receives the tapped view to tell them apart. unbind clears this.target, nulls the four fields
 * and detaches both listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RouteManageActivity_ViewBinding<T extends RouteManageActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewTitleRightText;

  @UiThread
  public RouteManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // The right-hand text is saved twice: in target.titleRightText for the activity and in
    // viewTitleRightText so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is a field only; this binding sets no adapter or listener on it. The view
    // at that id must be a SwipeMenuRecyclerView, or the lookup throws IllegalStateException.
    target.routeManagerSmrv = Utils.findRequiredViewAsType(source, R.id.route_manager_smrv, "field 'routeManagerSmrv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the field writes makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.routeManagerSmrv = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
  }
}
