/*
 * Binds the second route-publishing step into its activity. This covers the back image, title
 * text, two radio buttons, their radio group and a frame. The back image and both radio buttons
 * forward clicks to onViewClicked(View), which gets the tapped view. unbind clears this.target,
 * nulls the six fields and detaches the three listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class PublistRouteNextActivity_ViewBinding<T extends PublistRouteNextActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewTravelRouteSimpleSubRb;

  private View viewTravelRouteDaySubRb;

  @UiThread
  public PublistRouteNextActivity_ViewBinding(final T target, View source) {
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
    // The radio buttons get plain click listeners rather than a checked-change listener on the
    // group. onViewClicked therefore runs on each accepted tap, including a tap on the button that
    // is already checked.
    view = Utils.findRequiredView(source, R.id.travel_route_day_sub_rb, "field 'travelRouteDaySubRb' and method 'onViewClicked'");
    target.travelRouteDaySubRb = Utils.castView(view, R.id.travel_route_day_sub_rb, "field 'travelRouteDaySubRb'", RadioButton.class);
    viewTravelRouteDaySubRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_route_simple_sub_rb, "field 'travelRouteSimpleSubRb' and method 'onViewClicked'");
    target.travelRouteSimpleSubRb = Utils.castView(view, R.id.travel_route_simple_sub_rb, "field 'travelRouteSimpleSubRb'", RadioButton.class);
    viewTravelRouteSimpleSubRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and frame are stored with no listener. Through this binding, selection changes
    // reach the activity only via the two button clicks above.
    target.travelRouteNextSubRg = Utils.findRequiredViewAsType(source, R.id.travel_route_next_sub_rg, "field 'travelRouteNextSubRg'", RadioGroup.class);
    target.travelRouteNextSubFrame = Utils.findRequiredViewAsType(source, R.id.travel_route_next_sub_frame, "field 'travelRouteNextSubFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the field writes, so a second unbind throws at the check above.
    this.target = null;

    target.titleBack = null;
    target.titltName = null;
    target.travelRouteDaySubRb = null;
    target.travelRouteSimpleSubRb = null;
    target.travelRouteNextSubRg = null;
    target.travelRouteNextSubFrame = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    // Listeners come off in a different order than they were attached; each view is separate, so
    // this has no effect.
    viewTravelRouteSimpleSubRb.setOnClickListener(null);
    viewTravelRouteSimpleSubRb = null;
    viewTravelRouteDaySubRb.setOnClickListener(null);
    viewTravelRouteDaySubRb = null;
  }
}
