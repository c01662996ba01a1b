/*
 * Binds the league application screen's views into an ApplyLeagueActivity. The constructor finds
 * each view by id inside the given source view, casts it and stores it in the matching activity
 * field. It also gives the back image, the submit button and the address text click listeners, so
 * all three clicks reach the activity's single onClick. unbind undoes all of this and may run only
 * once per binding; a second call throws. The activity's view fields are therefore usable only
 * between construction and unbind.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.InterceptLinearLayout;
import com.briterel.logistics.cusView.NoConflictListView;

public class ApplyLeagueActivity_ViewBinding<T extends ApplyLeagueActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View backLoginandregisterView;

  private View submitApplyleagueView;

  private View addressLeagueView;

  /**
   * Must run on the UI thread. Every id must exist in source: the lookups throw with the quoted
   * description if a view is missing, and castView throws if the view has another type.
   */
  @UiThread
  public ApplyLeagueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up as plain View, so the same reference can be stored in
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister' and method 'onClick'");
    target.mIvBackLoginandregister = Utils.castView(view, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister'", ImageView.class);
    backLoginandregisterView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched; doClick passes the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleLoginandregister = Utils.findRequiredViewAsType(source, R.id.tv_title_loginandregister, "field 'mTvTitleLoginandregister'", TextView.class);
    target.mEtNameLeague = Utils.findRequiredViewAsType(source, R.id.et_name_league, "field 'mEtNameLeague'", EditText.class);
    target.mEtIdcardLeague = Utils.findRequiredViewAsType(source, R.id.et_idcard_league, "field 'mEtIdcardLeague'", EditText.class);
    target.mEtLinkwayLeague = Utils.findRequiredViewAsType(source, R.id.et_linkway_league, "field 'mEtLinkwayLeague'", EditText.class);
    target.mEtShopnameLeague = Utils.findRequiredViewAsType(source, R.id.et_shopname_league, "field 'mEtShopnameLeague'", EditText.class);
    target.mNcflvApplyleague = Utils.findRequiredViewAsType(source, R.id.ncflv_applyleague, "field 'mNcflvApplyleague'", NoConflictListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_applyleague, "field 'mBtnSubmitApplyleague' and method 'onClick'");
    target.mBtnSubmitApplyleague = Utils.castView(view, R.id.btn_submit_applyleague, "field 'mBtnSubmitApplyleague'", Button.class);
    submitApplyleagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlInterceptBtnLeague = Utils.findRequiredViewAsType(source, R.id.ll_intercept_btn_league, "field 'mLlInterceptBtnLeague'", InterceptLinearLayout.class);
    target.mLlInterceptApplyleague = Utils.findRequiredViewAsType(source, R.id.ll_intercept_applyleague, "field 'mLlInterceptApplyleague'", InterceptLinearLayout.class);
    target.mCb1ExtraService = Utils.findRequiredViewAsType(source, R.id.cb1_extra_service, "field 'mCb1ExtraService'", CheckBox.class);
    target.mCb2ExtraService = Utils.findRequiredViewAsType(source, R.id.cb2_extra_service, "field 'mCb2ExtraService'", CheckBox.class);
    target.mCb3ExtraService = Utils.findRequiredViewAsType(source, R.id.cb3_extra_service, "field 'mCb3ExtraService'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_address_league, "field 'mTvAddressLeague' and method 'onClick'");
    target.mTvAddressLeague = Utils.castView(view, R.id.tv_address_league, "field 'mTvAddressLeague'", TextView.class);
    addressLeagueView = view;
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
    // The null check runs before any field is touched, so a second unbind fails without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBackLoginandregister = null;
    target.mTvTitleLoginandregister = null;
    target.mEtNameLeague = null;
    target.mEtIdcardLeague = null;
    target.mEtLinkwayLeague = null;
    target.mEtShopnameLeague = null;
    target.mNcflvApplyleague = null;
    target.mBtnSubmitApplyleague = null;
    target.mLlInterceptBtnLeague = null;
    target.mLlInterceptApplyleague = null;
    target.mCb1ExtraService = null;
    target.mCb2ExtraService = null;
    target.mCb3ExtraService = null;
    target.mTvAddressLeague = null;

    // The listeners capture target, so they are removed from the views before the references are
    // dropped; otherwise the views would keep the activity reachable.
    backLoginandregisterView.setOnClickListener(null);
    backLoginandregisterView = null;
    submitApplyleagueView.setOnClickListener(null);
    submitApplyleagueView = null;
    addressLeagueView.setOnClickListener(null);
    addressLeagueView = null;

    // Clearing target last is what makes any later unbind throw.
    this.target = null;
  }
}
