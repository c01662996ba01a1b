/*
 * Looks up NearStationAndStoreListActivity's back icon, both radio buttons, search icon and list
 * view by ID and assigns them to its fields. Clicks on the back and search icons go to
 * onViewClicked. unbind clears the fields and both listeners and may run only once.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class NearStationAndStoreListActivity_ViewBinding<T extends NearStationAndStoreListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View myNeatStationToobarBackView;

  private View searchNearstationView;

  @UiThread
  public NearStationAndStoreListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_neat_station_toobar_back, "field 'mMyNeatStationToobarBack' and method 'onViewClicked'");
    target.mMyNeatStationToobarBack = Utils.castView(view, R.id.my_neat_station_toobar_back, "field 'mMyNeatStationToobarBack'", ImageView.class);
    myNeatStationToobarBackView = view;
    // Debouncing drops a click that comes right after another, so a double tap on back calls
    // onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbNearStation = Utils.findRequiredViewAsType(source, R.id.rb_near_station, "field 'mRbNearStation'", RadioButton.class);
    target.mRbNearStore = Utils.findRequiredViewAsType(source, R.id.rb_near_store, "field 'mRbNearStore'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.search_nearstation, "field 'mSearchNearstation' and method 'onViewClicked'");
    target.mSearchNearstation = Utils.castView(view, R.id.search_nearstation, "field 'mSearchNearstation'", ImageView.class);
    searchNearstationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvStation = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'mLvStation'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyNeatStationToobarBack = null;
    target.mRbNearStation = null;
    target.mRbNearStore = null;
    target.mSearchNearstation = null;
    target.mLvStation = null;

    // Clearing the listeners removes the references from the views back to target through the
    // anonymous classes.
    myNeatStationToobarBackView.setOnClickListener(null);
    myNeatStationToobarBackView = null;
    searchNearstationView.setOnClickListener(null);
    searchNearstationView = null;

    this.target = null;
  }
}
