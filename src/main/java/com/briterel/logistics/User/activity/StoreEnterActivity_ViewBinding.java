/*
 * Binds the view fields of a StoreEnterActivity to views found under a source view, and sends
 * clicks on four of those views to the activity's onClick; unbind undoes all of it. The
 * constructor looks up each required view by id and casts it to the field's type. For each
 * clickable view it also keeps a private reference so that unbind can detach the listener later.
 * The constructor must run before unbind, and unbind works once only: a second call throws because
 * target has already been cleared.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.InterceptLinearLayout;
import com.briterel.logistics.cusView.NoConflictListView;

/**
 * The type parameter lets a subclass of StoreEnterActivity use the same binding, with target typed
 * as that subclass.
 */
public class StoreEnterActivity_ViewBinding<T extends StoreEnterActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null also marks the binding as
   * finished and makes a second unbind fail.
   */
  protected T target;

  /**
   * This field and the three after it keep the four clickable views apart from the target's
   * fields, so their listeners can still be removed after unbind has nulled those fields.
   */
  private View view2131690640;

  private View view2131690383;

  private View view2131690379;

  private View view2131690376;

  @UiThread
  public StoreEnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string names the
    // field and the method so that the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister' and method 'onClick'");
    target.mIvBackLoginandregister = Utils.castView(view, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister'", ImageView.class);
    view2131690640 = view;
    // A DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same target.onClick, so that method has to tell them
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field and no listener.
    target.mTvTitleLoginandregister = Utils.findRequiredViewAsType(source, R.id.tv_title_loginandregister, "field 'mTvTitleLoginandregister'", TextView.class);
    target.mNcflvApplyjoinin = Utils.findRequiredViewAsType(source, R.id.ncflv_applyjoinin, "field 'mNcflvApplyjoinin'", NoConflictListView.class);
    target.mEtNameJoinin = Utils.findRequiredViewAsType(source, R.id.et_name_joinin, "field 'mEtNameJoinin'", EditText.class);
    target.mEtIdcardJoinin = Utils.findRequiredViewAsType(source, R.id.et_idcard_joinin, "field 'mEtIdcardJoinin'", EditText.class);
    target.mEtLinkwayJoinin = Utils.findRequiredViewAsType(source, R.id.et_linkway_joinin, "field 'mEtLinkwayJoinin'", EditText.class);
    target.mEtShopnameJoinin = Utils.findRequiredViewAsType(source, R.id.et_shopname_joinin, "field 'mEtShopnameJoinin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_applyjoinin, "field 'mBtnSubmitApplyjoinin' and method 'onClick'");
    target.mBtnSubmitApplyjoinin = Utils.castView(view, R.id.btn_submit_applyjoinin, "field 'mBtnSubmitApplyjoinin'", Button.class);
    view2131690383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlInterceptBtnJoinin = Utils.findRequiredViewAsType(source, R.id.ll_intercept_btn_joinin, "field 'mLlInterceptBtnJoinin'", InterceptLinearLayout.class);
    target.mActivityApplyJoinIn = Utils.findRequiredViewAsType(source, R.id.activity_apply_join_in, "field 'mActivityApplyJoinIn'", LinearLayout.class);
    target.mRbYesServeStation = Utils.findRequiredViewAsType(source, R.id.rb_yes_serve_station, "field 'mRbYesServeStation'", RadioButton.class);
    target.mRbNoServeStation = Utils.findRequiredViewAsType(source, R.id.rb_no_serve_station, "field 'mRbNoServeStation'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_serve_station_select, "field 'mLlServeStationSelect' and method 'onClick'");
    target.mLlServeStationSelect = Utils.castView(view, R.id.ll_serve_station_select, "field 'mLlServeStationSelect'", LinearLayout.class);
    view2131690379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlInterceptApplyjoinin = Utils.findRequiredViewAsType(source, R.id.ll_intercept_applyjoinin, "field 'mLlInterceptApplyjoinin'", InterceptLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_joinin, "field 'mTvAddressJoinin' and method 'onClick'");
    target.mTvAddressJoinin = Utils.castView(view, R.id.tv_address_joinin, "field 'mTvAddressJoinin'", TextView.class);
    view2131690376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectstation = Utils.findRequiredViewAsType(source, R.id.tv_selectstation, "field 'mTvSelectstation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes a repeated unbind fail loudly instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field means the activity holds no views once unbind returns.
    target.mIvBackLoginandregister = null;
    target.mTvTitleLoginandregister = null;
    target.mNcflvApplyjoinin = null;
    target.mEtNameJoinin = null;
    target.mEtIdcardJoinin = null;
    target.mEtLinkwayJoinin = null;
    target.mEtShopnameJoinin = null;
    target.mBtnSubmitApplyjoinin = null;
    target.mLlInterceptBtnJoinin = null;
    target.mActivityApplyJoinIn = null;
    target.mRbYesServeStation = null;
    target.mRbNoServeStation = null;
    target.mLlServeStationSelect = null;
    target.mLlInterceptApplyjoinin = null;
    target.mTvAddressJoinin = null;
    target.mTvSelectstation = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    view2131690640.setOnClickListener(null);
    view2131690640 = null;
    view2131690383.setOnClickListener(null);
    view2131690383 = null;
    view2131690379.setOnClickListener(null);
    view2131690379 = null;
    view2131690376.setOnClickListener(null);
    view2131690376 = null;

    // target is cleared last because the field and listener cleanup above still reads it.
    this.target = null;
  }
}
