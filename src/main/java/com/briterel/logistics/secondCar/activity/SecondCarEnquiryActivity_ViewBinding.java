/*
 * Connects the enquiry form's layout to its activity. The constructor stores eight views in the
 * activity's fields. The back, send-code and submit views get click listeners that all call the
 * activity's onClick(View), which tells them apart by id. unbind() clears the fields and listeners
 * and may be called only once.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SecondCarEnquiryActivity_ViewBinding<T extends SecondCarEnquiryActivity> implements Unbinder {
  protected T target;

  private View mToolbarBackClickView;

  private View mSendClickView;

  private View mCommitClickView;

  /**
   * Requires the layout to be inflated already, since every lookup goes through source.
   */
  @UiThread
  public SecondCarEnquiryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView throws with the quoted field and method names. That
    // makes a layout and activity mismatch fail at startup.
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack' and method 'onClick'");
    target.mIvSecondHandToolbarBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack'", ImageView.class);
    mToolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSecondHandToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondHandToolbarTitle'", TextView.class);
    target.mTvSecondCarEnquiryType = Utils.findRequiredViewAsType(source, R.id.tv_second_car_enquiry_type, "field 'mTvSecondCarEnquiryType'", TextView.class);
    target.mEtSecondCarName = Utils.findRequiredViewAsType(source, R.id.et_second_car_name, "field 'mEtSecondCarName'", EditText.class);
    target.mEtSecondCarNumber = Utils.findRequiredViewAsType(source, R.id.et_second_car_number, "field 'mEtSecondCarNumber'", EditText.class);
    target.mEtSecondCarVerify = Utils.findRequiredViewAsType(source, R.id.et_second_car_verify, "field 'mEtSecondCarVerify'", EditText.class);
    // The send-code view is both a bound field, used for the countdown text, and a click source.
    // One lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_second_car_enquiry_send, "field 'mTvSecondCarEnquirySend' and method 'onClick'");
    target.mTvSecondCarEnquirySend = Utils.castView(view, R.id.tv_second_car_enquiry_send, "field 'mTvSecondCarEnquirySend'", TextView.class);
    mSendClickView = view;
    // The debouncing listener drops rapid repeat taps. This matters here because every send tap
    // requests a new SMS code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id spelling "cimmit" must match both the layout and the activity's switch case, or the
    // submit click is never handled.
    view = Utils.findRequiredView(source, R.id.tv_second_car_enquiry_cimmit, "field 'mTvSecondCarEnquiryCimmit' and method 'onClick'");
    target.mTvSecondCarEnquiryCimmit = Utils.castView(view, R.id.tv_second_car_enquiry_cimmit, "field 'mTvSecondCarEnquiryCimmit'", TextView.class);
    mCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The local copy is checked first, so a second unbind() throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSecondHandToolbarBack = null;
    target.mTvSecondHandToolbarTitle = null;
    target.mTvSecondCarEnquiryType = null;
    target.mEtSecondCarName = null;
    target.mEtSecondCarNumber = null;
    target.mEtSecondCarVerify = null;
    target.mTvSecondCarEnquirySend = null;
    target.mTvSecondCarEnquiryCimmit = null;

    // Listeners are removed before the references are dropped; once nulled, the views could no
    // longer be reached to detach them.
    mToolbarBackClickView.setOnClickListener(null);
    mToolbarBackClickView = null;
    mSendClickView.setOnClickListener(null);
    mSendClickView = null;
    mCommitClickView.setOnClickListener(null);
    mCommitClickView = null;

    this.target = null;
  }
}
