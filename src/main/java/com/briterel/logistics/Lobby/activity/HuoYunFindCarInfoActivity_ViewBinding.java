/*
 * Binds views from an inflated layout to the fields of a HuoYunFindCarInfoActivity and sends
 * clicks from eleven of those views to the activity's single onClick method. The constructor looks
 * up each view by id in source, checks its type and assigns it to the matching field on target.
 * Views that get a click listener are also kept in private fields so that unbind can detach those
 * listeners later. The binding is built once, after the layout exists, and unbind may be called
 * only once after that; a second call throws.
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

/**
 * Description:货运找车详情
 */

public class HuoYunFindCarInfoActivity_ViewBinding<T extends HuoYunFindCarInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and set to null at the end of unbind; unbind treats null here as
   * "already cleared".
   */
  protected T target;

  /**
   * Each of these fields holds a view that got a click listener, tv_refresh included, so unbind
   * can remove the listener even when target has no field for that view.
   */
  private View ivBackParticularsView;
  private View tvComplaintView;
  private View tvYiPhoneView;
  private View ivCartu1View;
  private View ivCartu2View;
  private View ivCartu3View;
  private View llSignSheView;
  private View btnPayParticularsView;
  private View mLlHuoyunFandgoodsInfoView;
  private View ivMapLineView;
  private View tvRefreshView;

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws an exception
   * whose message quotes the description string, and the constructor stops at that point.
   */
  @UiThread
  public HuoYunFindCarInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because such views need both the cast field
    // assignment and the listener set on the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_particulars, "field 'ivBackParticulars' and method 'onClick'");
    target.ivBackParticulars = Utils.castView(view, R.id.iv_back_particulars, "field 'ivBackParticulars'", ImageView.class);
    ivBackParticularsView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has finished
    // with the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick with the clicked
        // view, so the activity must tell the eleven sources apart from that view, for example by
        // its id.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call, and nothing keeps them for unbind beyond the target field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onClick'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    tvComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yi_phone, "field 'tvYiPhone' and method 'onClick'");
    target.tvYiPhone = Utils.castView(view, R.id.tv_yi_phone, "field 'tvYiPhone'", TextView.class);
    tvYiPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cartu1, "field 'ivCartu1' and method 'onClick'");
    target.ivCartu1 = Utils.castView(view, R.id.iv_cartu1, "field 'ivCartu1'", ImageView.class);
    ivCartu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cartu2, "field 'ivCartu2' and method 'onClick'");
    target.ivCartu2 = Utils.castView(view, R.id.iv_cartu2, "field 'ivCartu2'", ImageView.class);
    ivCartu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cartu3, "field 'ivCartu3' and method 'onClick'");
    target.ivCartu3 = Utils.castView(view, R.id.iv_cartu3, "field 'ivCartu3'", ImageView.class);
    ivCartu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_she, "field 'llSignShe' and method 'onClick'");
    target.llSignShe = Utils.castView(view, R.id.ll_sign_she, "field 'llSignShe'", LinearLayout.class);
    llSignSheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_particulars, "field 'btnPayParticulars' and method 'onClick'");
    // The pay view is cast to TextView rather than a button class, so any TextView subclass placed
    // under this id in the layout passes the check.
    target.btnPayParticulars = Utils.castView(view, R.id.btn_pay_particulars, "field 'btnPayParticulars'", TextView.class);
    btnPayParticularsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImagesContain = Utils.findRequiredViewAsType(source, R.id.ll_images_contain, "field 'llImagesContain'", LinearLayout.class);
    target.tvStartEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_end_place, "field 'tvStartEndPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCompanyPerson = Utils.findRequiredViewAsType(source, R.id.tv_company_person, "field 'tvCompanyPerson'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvIssueCount = Utils.findRequiredViewAsType(source, R.id.tv_issue_count, "field 'tvIssueCount'", TextView.class);
    target.etPayCount = Utils.findRequiredViewAsType(source, R.id.et_pay_count, "field 'etPayCount'", EditText.class);
    target.mLlHuoyunFandcarInfoA = Utils.findRequiredViewAsType(source, R.id.ll_huoyun_fandcar_info_a, "field 'mLlHuoyunFandcarInfoA'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_huoyun_fandgoods_info, "field 'mLlHuoyunFandgoodsInfo' and method 'onClick'");
    // This clickable container must be a RelativeLayout in the layout, or the cast throws before
    // its listener is attached.
    target.mLlHuoyunFandgoodsInfo = Utils.castView(view, R.id.ll_huoyun_fandgoods_info, "field 'mLlHuoyunFandgoodsInfo'", RelativeLayout.class);
    mLlHuoyunFandgoodsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.mViewHuoyunFandcarB = Utils.findRequiredView(source, R.id.view_huoyun_fandcar_b, "field 'mViewHuoyunFandcarB'");
    target.mViewHuoyunFandcarC = Utils.findRequiredView(source, R.id.view_huoyun_fandcar_c, "field 'mViewHuoyunFandcarC'");
    target.mViewHuoyunFandcarD = Utils.findRequiredView(source, R.id.view_huoyun_fandcar_d, "field 'mViewHuoyunFandcarD'");
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.llSignId = Utils.findRequiredViewAsType(source, R.id.ll_sign_id, "field 'llSignId'", LinearLayout.class);
    target.mTvHuoyunFandcarInfoTishi = Utils.findRequiredViewAsType(source, R.id.tv_huoyun_fandcarInfo_tishi, "field 'mTvHuoyunFandcarInfoTishi'", TextView.class);
    target.mActivityParticulars = Utils.findRequiredViewAsType(source, R.id.activity_particulars, "field 'mActivityParticulars'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_map_line, "field 'ivMapLine' and method 'onClick'");
    target.ivMapLine = Utils.castView(view, R.id.iv_map_line, "field 'ivMapLine'", ImageView.class);
    ivMapLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.ivSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'ivSingle'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    target.llCarImage = Utils.findRequiredViewAsType(source, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    // tv_refresh is bound for its click only: its description names just the method, nothing is
    // assigned on target, and tvRefreshView is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first, then detaches the listeners, and clears target last.
   * The activity must not use any bound field after this returns, because each of them reads null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of this method, a second unbind call fails here
    // instead of calling setOnClickListener on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released with their layout even if the activity object
    // stays reachable.
    target.ivBackParticulars = null;
    target.tvTitle = null;
    target.tvComplaint = null;
    target.ivImage = null;
    target.tvCarInfo = null;
    target.tvYiPhone = null;
    target.ivCartu1 = null;
    target.ivCartu2 = null;
    target.ivCartu3 = null;
    target.llSignShe = null;
    target.btnPayParticulars = null;
    target.llImagesContain = null;
    target.tvStartEndPlace = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.tvCompanyPerson = null;
    target.tvUserTime = null;
    target.tvIssueCount = null;
    target.etPayCount = null;
    target.mLlHuoyunFandcarInfoA = null;
    target.mLlHuoyunFandgoodsInfo = null;
    target.mViewHuoyunFandcarB = null;
    target.mViewHuoyunFandcarC = null;
    target.mViewHuoyunFandcarD = null;
    target.llOrderInfo = null;
    target.llSignId = null;
    target.mTvHuoyunFandcarInfoTishi = null;
    target.mActivityParticulars = null;
    target.ivMapLine = null;
    target.tvStart = null;
    target.ivSingle = null;
    target.tvEnd = null;
    target.rlNetError = null;
    target.llCarImage = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the
    // reference from the view back to the activity; nulling the field then drops this object's own
    // hold on the view.
    ivBackParticularsView.setOnClickListener(null);
    ivBackParticularsView = null;
    tvComplaintView.setOnClickListener(null);
    tvComplaintView = null;
    tvYiPhoneView.setOnClickListener(null);
    tvYiPhoneView = null;
    ivCartu1View.setOnClickListener(null);
    ivCartu1View = null;
    ivCartu2View.setOnClickListener(null);
    ivCartu2View = null;
    ivCartu3View.setOnClickListener(null);
    ivCartu3View = null;
    llSignSheView.setOnClickListener(null);
    llSignSheView = null;
    btnPayParticularsView.setOnClickListener(null);
    btnPayParticularsView = null;
    mLlHuoyunFandgoodsInfoView.setOnClickListener(null);
    mLlHuoyunFandgoodsInfoView = null;
    ivMapLineView.setOnClickListener(null);
    ivMapLineView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    // Done last, so that any later call to unbind hits the guard above.
    this.target = null;
  }
}
