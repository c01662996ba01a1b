/*
 * Connects HotelFragment's view fields and click handlers to its inflated root and later
 * disconnects them. The constructor finds each view by id, casts it into the fragment's field, and
 * gives four views a click listener that calls onViewClicked. Those four views are kept in fields
 * so unbind can remove their listeners. unbind clears the fields and listeners; calling it a
 * second time throws IllegalStateException.
 */
package com.briterel.logistics.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class HotelFragment_ViewBinding<T extends HotelFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131690692;

  private View view2131690693;

  private View view2131690606;

  private View view2131690622;

  @UiThread
  public HotelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_empty_room, "field 'tvTitleEmptyRoom' and method 'onViewClicked'");
    target.tvTitleEmptyRoom = Utils.castView(view, R.id.tv_title_empty_room, "field 'tvTitleEmptyRoom'", TextView.class);
    view2131690692 = view;
    // The debouncing listener ignores a rapid repeat click, so onViewClicked does not run twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_hotel_list, "field 'tvTitleHotelList' and method 'onViewClicked'");
    target.tvTitleHotelList = Utils.castView(view, R.id.tv_title_hotel_list, "field 'tvTitleHotelList'", TextView.class);
    view2131690693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields, so no cast is needed.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewList = Utils.findRequiredView(source, R.id.view_list, "field 'viewList'");
    target.framlayoutHotel = Utils.findRequiredViewAsType(source, R.id.framlayout_hotel, "field 'framlayoutHotel'", FrameLayout.class);
    target.mEditSearchHotel = Utils.findRequiredViewAsType(source, R.id.edit_search_hotel, "field 'mEditSearchHotel'", EditText.class);
    // This view gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_issue_empty_room_msg, "method 'onViewClicked'");
    view2131690606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_in_hotel, "method 'onViewClicked'");
    view2131690622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleEmptyRoom = null;
    target.tvTitleHotelList = null;
    target.viewEmpty = null;
    target.viewList = null;
    target.framlayoutHotel = null;
    target.mEditSearchHotel = null;

    view2131690692.setOnClickListener(null);
    view2131690692 = null;
    view2131690693.setOnClickListener(null);
    view2131690693 = null;
    view2131690606.setOnClickListener(null);
    view2131690606 = null;
    view2131690622.setOnClickListener(null);
    view2131690622 = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
