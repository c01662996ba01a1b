/*
 * Binds the layout's views to IssueEnterFragment's fields and clears them again. The constructor
 * looks up one radio group, one frame layout and two radio buttons by id. unbind nulls them all
 * and the held target.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class IssueEnterFragment_ViewBinding<T extends IssueEnterFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IssueEnterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source, so the layout
    // must contain all four views.
    target.travelRouteNextSubRg = Utils.findRequiredViewAsType(source, R.id.travel_route_next_sub_rg, "field 'travelRouteNextSubRg'", RadioGroup.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", FrameLayout.class);
    target.travelRouteSimpleSubRb = Utils.findRequiredViewAsType(source, R.id.travel_route_simple_sub_rb, "field 'travelRouteSimpleSubRb'", RadioButton.class);
    target.travelRouteDaySubRb = Utils.findRequiredViewAsType(source, R.id.travel_route_day_sub_rb, "field 'travelRouteDaySubRb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.travelRouteNextSubRg = null;
    target.rl = null;
    target.travelRouteSimpleSubRb = null;
    target.travelRouteDaySubRb = null;

    this.target = null;
  }
}
