/*
 * Binds fourteen views of the order form to the target's fields and routes clicks on three of
 * them, the back icon, the room-count row and the commit button, to target.onViewClicked. The
 * other eleven are only looked up, ten of them cast to their declared types. The three clickable
 * views go through findRequiredView and castView, so the raw View can be kept for later listener
 * removal. unbind clears target first, then nulls each field, then detaches the three listeners.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.NoScrollGridView;

public class ApplyOrdersActivity_ViewBinding<T extends ApplyOrdersActivity> implements Unbinder {
  protected T target;

  /**
   * Raw references to the three clickable views, kept so that unbind can detach their listeners
   * after the target fields are nulled.
   */
  private View viewIvBack;

  private View viewLlRoomNum;

  private View viewBtnCommitOrders;

  @UiThread
  public ApplyOrdersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one call; a missing view or a wrong type fails here with the field
    // named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvNameHotelOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_hotel_order, "field 'mTvNameHotelOrder'", TextView.class);
    target.mTvDateOrder = Utils.findRequiredViewAsType(source, R.id.tv_date_order, "field 'mTvDateOrder'", TextView.class);
    target.mTvCaseRoomOrder = Utils.findRequiredViewAsType(source, R.id.tv_case_room_order, "field 'mTvCaseRoomOrder'", TextView.class);
    target.mTvTotalPriceOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_price_order, "field 'mTvTotalPriceOrder'", TextView.class);
    target.ivTopBottom = Utils.findRequiredViewAsType(source, R.id.iv_top_bottom, "field 'ivTopBottom'", ImageView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    // Looked up without a type cast, so it is held as a plain View.
    target.viewFegexian = Utils.findRequiredView(source, R.id.view_fegexian, "field 'viewFegexian'");
    // Cast to the custom NoScrollGridView; a layout that uses another view type for this id fails
    // here.
    target.noscrollGvOrders = Utils.findRequiredViewAsType(source, R.id.noscroll_gv_orders, "field 'noscrollGvOrders'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_orders, "field 'btnCommitOrders' and method 'onViewClicked'");
    target.btnCommitOrders = Utils.castView(view, R.id.btn_commit_orders, "field 'btnCommitOrders'", Button.class);
    viewBtnCommitOrders = view;
    // Shares the same onViewClicked handler as the back icon, which must tell the views apart by
    // the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llConName = Utils.findRequiredViewAsType(source, R.id.ll_con_name, "field 'llConName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_room_num, "field 'llRoomNum' and method 'onViewClicked'");
    target.llRoomNum = Utils.castView(view, R.id.ll_room_num, "field 'llRoomNum'", LinearLayout.class);
    viewLlRoomNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id; et_mobile is the id the layout must contain.
    target.editTextMobil = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'editTextMobil'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here instead of calling methods on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, another unbind stops at the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTvNameHotelOrder = null;
    target.mTvDateOrder = null;
    target.mTvCaseRoomOrder = null;
    target.mTvTotalPriceOrder = null;
    target.ivTopBottom = null;
    target.tvRoomNum = null;
    target.viewFegexian = null;
    target.noscrollGvOrders = null;
    target.btnCommitOrders = null;
    target.llConName = null;
    target.llRoomNum = null;
    target.editTextMobil = null;

    // The listeners capture target, so detaching them drops each view's hold on the activity
    // before the reference is released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlRoomNum.setOnClickListener(null);
    viewLlRoomNum = null;
    viewBtnCommitOrders.setOnClickListener(null);
    viewBtnCommitOrders = null;
  }
}
