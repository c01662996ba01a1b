/*
 * Connects a HuoYunFindGoodInfoActivity to its layout: the constructor finds every listed view
 * under source, stores 31 of them in the activity's fields, and gives eight a debounced listener
 * that passes the tapped view to target.onClick. Those eight are also held in the private view
 * fields below, since tv_refresh has no activity field and the others are nulled in the activity
 * before unbind detaches their listeners. unbind may run once; a second call throws.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class HuoYunFindGoodInfoActivity_ViewBinding<T extends HuoYunFindGoodInfoActivity> implements Unbinder {
  /**
   * The bound activity; set to null at the end of unbind.
   */
  protected T target;

  /**
   * Holds iv_back_particulars so unbind can detach its listener.
   */
  private View view2131689838;

  /**
   * Holds tv_complaint.
   */
  private View view2131689840;

  /**
   * Holds iv_map_line.
   */
  private View view2131689853;

  /**
   * Holds tv_phone.
   */
  private View view2131689874;

  /**
   * Holds ll_sign_she.
   */
  private View view2131689864;

  /**
   * Holds ll_huoyun_fandgoods_info; it is assigned after view2131691143 in the constructor.
   */
  private View view2131691142;

  /**
   * Holds btn_pay_particulars.
   */
  private View view2131691143;

  /**
   * Holds tv_refresh, the only clickable view with no activity field.
   */
  private View view2131691171;

  /**
   * Main thread only; a missing id or a view of the wrong class makes Utils throw, leaving the
   * fields set before it in place.
   */
  @UiThread
  public HuoYunFindGoodInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text after the id only shapes the exception message, naming the field and method that
    // need this view.
    view = Utils.findRequiredView(source, R.id.iv_back_particulars, "field 'ivBackParticulars' and method 'onClick'");
    target.ivBackParticulars = Utils.castView(view, R.id.iv_back_particulars, "field 'ivBackParticulars'", ImageView.class);
    view2131689838 = view;
    // Every listener in this class forwards to the same onClick; the debouncing base drops rapid
    // repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onClick'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    view2131689840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivOneWay and ivTwoWay are found and cast in one call because they take no clicks.
    target.ivOneWay = Utils.findRequiredViewAsType(source, R.id.iv_one_way, "field 'ivOneWay'", ImageView.class);
    target.ivTwoWay = Utils.findRequiredViewAsType(source, R.id.iv_two_way, "field 'ivTwoWay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_line, "field 'ivMapLine' and method 'onClick'");
    target.ivMapLine = Utils.castView(view, R.id.iv_map_line, "field 'ivMapLine'", ImageView.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These plain lookups only fill fields, yet each id is still required.
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvIssueCount = Utils.findRequiredViewAsType(source, R.id.tv_issue_count, "field 'tvIssueCount'", TextView.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.tvIsGeren = Utils.findRequiredViewAsType(source, R.id.tv_is_geren, "field 'tvIsGeren'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // tv_phone is clickable and is also kept in the activity as tvPhone.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sign_she is cast to LinearLayout, so another container class in the layout fails here.
    view = Utils.findRequiredView(source, R.id.ll_sign_she, "field 'llSignShe' and method 'onClick'");
    target.llSignShe = Utils.castView(view, R.id.ll_sign_she, "field 'llSignShe'", LinearLayout.class);
    view2131689864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSignId = Utils.findRequiredViewAsType(source, R.id.ll_sign_id, "field 'llSignId'", LinearLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.etPayCount = Utils.findRequiredViewAsType(source, R.id.et_pay_count, "field 'etPayCount'", EditText.class);
    // Declared as TextView, so any TextView subclass such as a Button passes this cast.
    view = Utils.findRequiredView(source, R.id.btn_pay_particulars, "field 'btnPayParticulars' and method 'onClick'");
    target.btnPayParticulars = Utils.castView(view, R.id.btn_pay_particulars, "field 'btnPayParticulars'", TextView.class);
    view2131691143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    // The five view_huoyun_* views use findRequiredView with no cast, so any View class is
    // accepted.
    target.mViewHuoyunA = Utils.findRequiredView(source, R.id.view_huoyun_a, "field 'mViewHuoyunA'");
    target.mViewHuoyunD = Utils.findRequiredView(source, R.id.view_huoyun_d, "field 'mViewHuoyunD'");
    target.mViewHuoyunE = Utils.findRequiredView(source, R.id.view_huoyun_e, "field 'mViewHuoyunE'");
    target.mViewHuoyunG = Utils.findRequiredView(source, R.id.view_huoyun_g, "field 'mViewHuoyunG'");
    target.mViewHuoyunF = Utils.findRequiredView(source, R.id.view_huoyun_f, "field 'mViewHuoyunF'");
    // mLlHuoyunFandgoodsInfo is cast to RelativeLayout, while its A sibling below must be a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_huoyun_fandgoods_info, "field 'mLlHuoyunFandgoodsInfo' and method 'onClick'");
    target.mLlHuoyunFandgoodsInfo = Utils.castView(view, R.id.ll_huoyun_fandgoods_info, "field 'mLlHuoyunFandgoodsInfo'", RelativeLayout.class);
    view2131691142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHuoyunFandgoodsInfoA = Utils.findRequiredViewAsType(source, R.id.ll_huoyun_fandgoods_info_a, "field 'mLlHuoyunFandgoodsInfoA'", LinearLayout.class);
    // tv_refresh is bound for its click only; view2131691171 is the one reference to it in this
    // class.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view2131691171 = view;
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
    // target is the bound flag; once null, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 31 activity fields are nulled first so it holds no views once unbound.
    target.ivBackParticulars = null;
    target.tvComplaint = null;
    target.ivOneWay = null;
    target.ivTwoWay = null;
    target.ivMapLine = null;
    target.tvFromAddress = null;
    target.tvToAddress = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvCarInfo = null;
    target.tvUserTime = null;
    target.tvIssueCount = null;
    target.tvGoTime = null;
    target.tvIsGeren = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.textView3 = null;
    target.tvPhone = null;
    target.llSignShe = null;
    target.llSignId = null;
    target.llOrderInfo = null;
    target.etPayCount = null;
    target.btnPayParticulars = null;
    target.rlNetError = null;
    target.mViewHuoyunA = null;
    target.mViewHuoyunD = null;
    target.mViewHuoyunE = null;
    target.mViewHuoyunG = null;
    target.mViewHuoyunF = null;
    target.mLlHuoyunFandgoodsInfo = null;
    target.mLlHuoyunFandgoodsInfoA = null;

    // Then each of the eight listeners is removed through its private reference, releasing the
    // anonymous classes that captured target.
    view2131689838.setOnClickListener(null);
    view2131689838 = null;
    view2131689840.setOnClickListener(null);
    view2131689840 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689864.setOnClickListener(null);
    view2131689864 = null;
    view2131691142.setOnClickListener(null);
    view2131691142 = null;
    view2131691143.setOnClickListener(null);
    view2131691143 = null;
    view2131691171.setOnClickListener(null);
    view2131691171 = null;

    // Cleared last so a repeated unbind is caught by the check above.
    this.target = null;
  }
}
