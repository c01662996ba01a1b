/*
 * Connects RoutePublishByDayFragment to its layout. The constructor looks up the three required
 * views by id into the target's fields and routes clicks on the day row and the submit button to
 * target.onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * both listeners.
 */
package com.briterel.logistics.TravelService.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureGridView;

public class RoutePublishByDayFragment_ViewBinding<T extends RoutePublishByDayFragment> implements Unbinder {
  protected T target;

  private View view2131690678;

  private View view2131690677;

  @UiThread
  public RoutePublishByDayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The day row is both a field and a click source, so it is fetched once and used for both.
    view = Utils.findRequiredView(source, R.id.publish_route_day_ll, "field 'publishRouteDayLl' and method 'onClick'");
    target.publishRouteDayLl = Utils.castView(view, R.id.publish_route_day_ll, "field 'publishRouteDayLl'", LinearLayout.class);
    view2131690678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishRouteDayGv = Utils.findRequiredViewAsType(source, R.id.publish_route_day_gv, "field 'publishRouteDayGv'", MeasureGridView.class);
    target.vpDay = Utils.findRequiredViewAsType(source, R.id.vp_day, "field 'vpDay'", ViewPager.class);
    // The submit button is only a click source, so it is not stored in any target field.
    view = Utils.findRequiredView(source, R.id.publish_route_btn_submit_day, "method 'onClick'");
    view2131690677 = view;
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishRouteDayLl = null;
    target.publishRouteDayGv = null;
    target.vpDay = null;

    view2131690678.setOnClickListener(null);
    view2131690678 = null;
    view2131690677.setOnClickListener(null);
    view2131690677 = null;

    this.target = null;
  }
}
