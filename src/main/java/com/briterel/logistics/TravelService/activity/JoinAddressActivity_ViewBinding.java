/*
 * Binds the list, back image, search field and search text of the join-address screen into its
 * activity. The back image and search text forward clicks to onViewClicked(View), which gets the
 * tapped view. unbind clears this.target first, then nulls the four fields through a local copy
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
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureListView;

public class JoinAddressActivity_ViewBinding<T extends JoinAddressActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewTvSearch;

  @UiThread
  public JoinAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // travelJoinList and autotextEt are typed fields only. A view of another class at those ids
    // makes the lookup throw IllegalStateException.
    target.travelJoinList = Utils.findRequiredViewAsType(source, R.id.travel_join_list, "field 'travelJoinList'", MeasureListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autotextEt = Utils.findRequiredViewAsType(source, R.id.autotext_et, "field 'autotextEt'", FaceEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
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
    // Clearing this.target before the field writes means a second unbind sees null and throws,
    // even if this call stops part way through.
    this.target = null;

    target.travelJoinList = null;
    target.ivBack = null;
    target.autotextEt = null;
    target.tvSearch = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
