/*
 * Connects a KeYunFindPersonInfoActivity to its layout views under ButterKnife's Unbinder
 * contract. The constructor looks up every required view in source, casts it to the field's type
 * and stores it on the target. Views that also take clicks get a debouncing listener that forwards
 * to the target's single onClick(View), and each such view is also kept in a private field.
 * unbind() then nulls the target's view fields, detaches every listener it added and drops the
 * target; a second call throws.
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

public class KeYunFindPersonInfoActivity_ViewBinding<T extends KeYunFindPersonInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these eight View fields keeps one clickable view, so unbind can clear its listener
   * after the target's own fields are nulled.
   */
  private View view2131689838;

  private View view2131689840;

  private View view2131689853;

  private View view2131689874;

  private View view2131689864;

  private View view2131691143;

  private View view2131691142;

  private View view2131691171;

  @UiThread
  public KeYunFindPersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first, so the same instance can be both cast into the
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_particulars, "field 'ivBackParticulars' and method 'onClick'");
    target.ivBackParticulars = Utils.castView(view, R.id.iv_back_particulars, "field 'ivBackParticulars'", ImageView.class);
    view2131689838 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target here shares this one method, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    // Display-only views use the one-step lookup and cast, with no listener and nothing kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onClick'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    view2131689840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvIsGeren = Utils.findRequiredViewAsType(source, R.id.tv_is_geren, "field 'tvIsGeren'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvIssueCount = Utils.findRequiredViewAsType(source, R.id.tv_issue_count, "field 'tvIssueCount'", TextView.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_line, "field 'ivMapLine' and method 'onClick'");
    target.ivMapLine = Utils.castView(view, R.id.iv_map_line, "field 'ivMapLine'", ImageView.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_she, "field 'llSignShe' and method 'onClick'");
    target.llSignShe = Utils.castView(view, R.id.ll_sign_she, "field 'llSignShe'", LinearLayout.class);
    view2131689864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_particulars, "field 'btnPayParticulars' and method 'onClick'");
    target.btnPayParticulars = Utils.castView(view, R.id.btn_pay_particulars, "field 'btnPayParticulars'", TextView.class);
    view2131691143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSingleTop = Utils.findRequiredViewAsType(source, R.id.iv_single_top, "field 'mIvSingleTop'", ImageView.class);
    target.mIvSingleBottom = Utils.findRequiredViewAsType(source, R.id.iv_single_bottom, "field 'mIvSingleBottom'", ImageView.class);
    target.mTvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'mTvRenshu'", TextView.class);
    target.mTvSingleorround = Utils.findRequiredViewAsType(source, R.id.tv_singleorround, "field 'mTvSingleorround'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.etPayCount = Utils.findRequiredViewAsType(source, R.id.et_pay_count, "field 'etPayCount'", EditText.class);
    // spaceView and the four views further down are bound as plain View, so no type check happens
    // and any widget with that id is accepted.
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    target.etPayMessage = Utils.findRequiredViewAsType(source, R.id.et_pay_message, "field 'etPayMessage'", EditText.class);
    target.mLlKeyunFindPersonInfoA = Utils.findRequiredViewAsType(source, R.id.ll_keyun_find_person_info_a, "field 'mLlKeyunFindPersonInfoA'", LinearLayout.class);
    // The id looked up here and the field name differ; the binding follows the id, so the
    // RelativeLayout with this id is the one stored in mLlKeyunFindPersonInfo and reporting
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_huoyun_fandgoods_info, "field 'mLlKeyunFindPersonInfo' and method 'onClick'");
    target.mLlKeyunFindPersonInfo = Utils.castView(view, R.id.ll_huoyun_fandgoods_info, "field 'mLlKeyunFindPersonInfo'", RelativeLayout.class);
    view2131691142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewKeyunFindPersonA = Utils.findRequiredView(source, R.id.view_keyun_find_person_a, "field 'mViewKeyunFindPersonA'");
    target.mViewKeyunFindPersonB = Utils.findRequiredView(source, R.id.view_keyun_find_person_b, "field 'mViewKeyunFindPersonB'");
    target.mViewKeyunFindPersonC = Utils.findRequiredView(source, R.id.view_keyun_find_person_c, "field 'mViewKeyunFindPersonC'");
    target.mViewKeyunFindPersonD = Utils.findRequiredView(source, R.id.view_keyun_find_person_d, "field 'mViewKeyunFindPersonD'");
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.llSignId = Utils.findRequiredViewAsType(source, R.id.ll_sign_id, "field 'llSignId'", LinearLayout.class);
    target.mTvKeyunFindPersonInfoTishi = Utils.findRequiredViewAsType(source, R.id.tv_keyun_find_person_info_tishi, "field 'mTvKeyunFindPersonInfoTishi'", TextView.class);
    target.mActivityParticulars = Utils.findRequiredViewAsType(source, R.id.activity_particulars, "field 'mActivityParticulars'", LinearLayout.class);
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    // This view only gets a listener and no field on the activity refers to it, so the private
    // field is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view2131691171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the target's fields, so the activity no longer holds views, then
   * the listeners, whose anonymous classes capture target and would otherwise keep the activity
   * reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackParticulars = null;
    target.tvTitle = null;
    target.tvComplaint = null;
    target.ivImage = null;
    target.tvFromAddress = null;
    target.tvToAddress = null;
    target.tvIsGeren = null;
    target.tvUserTime = null;
    target.tvIssueCount = null;
    target.tvGoTime = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.ivMapLine = null;
    target.tvPhone = null;
    target.llSignShe = null;
    target.btnPayParticulars = null;
    target.mIvSingleTop = null;
    target.mIvSingleBottom = null;
    target.mTvRenshu = null;
    target.mTvSingleorround = null;
    target.mTvName = null;
    target.etPayCount = null;
    target.spaceView = null;
    target.etPayMessage = null;
    target.mLlKeyunFindPersonInfoA = null;
    target.mLlKeyunFindPersonInfo = null;
    target.mViewKeyunFindPersonA = null;
    target.mViewKeyunFindPersonB = null;
    target.mViewKeyunFindPersonC = null;
    target.mViewKeyunFindPersonD = null;
    target.llOrderInfo = null;
    target.llSignId = null;
    target.mTvKeyunFindPersonInfoTishi = null;
    target.mActivityParticulars = null;
    target.rlNetError = null;

    // Each listener is removed before its field is cleared, because that field is the binding's
    // only handle on the view.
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
    view2131691143.setOnClickListener(null);
    view2131691143 = null;
    view2131691142.setOnClickListener(null);
    view2131691142 = null;
    view2131691171.setOnClickListener(null);
    view2131691171 = null;

    // Cleared last, because the null check at the top relies on it to reject a second call.
    this.target = null;
  }
}
