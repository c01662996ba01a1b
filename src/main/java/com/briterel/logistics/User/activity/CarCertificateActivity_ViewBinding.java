/*
 * Binds the vehicle certificate screen's views into a CarCertificateActivity. The constructor
 * finds each required view by id in the source view, casts it and stores it in the activity field
 * of the same purpose. Five views get click listeners: the back image, the plate-origin text, the
 * next button and the two selection texts. Every one of them forwards to the activity's single
 * onClick, which tells them apart by view id. unbind clears every field, removes the five
 * listeners and nulls target. Calling unbind a second time throws IllegalStateException.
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

public class CarCertificateActivity_ViewBinding<T extends CarCertificateActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which makes a second unbind
   * throw.
   */
  protected T target;

  /**
   * These five references exist only so unbind can remove the listeners; they are set in the
   * constructor in the same order as the fields.
   */
  private View backLoginandregisterView;

  private View chepaiguishudiView;

  private View nextCarcertificateView;

  private View carselectView;

  private View carlongselectView;

  /**
   * UI thread only. The layout behind source must contain every id used below, or the constructor
   * throws partway through and leaves some fields set and others not.
   */
  @UiThread
  public CarCertificateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a clicked view, findRequiredView returns a plain View; castView then checks the type,
    // and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister' and method 'onClick'");
    target.mIvBackLoginandregister = Utils.castView(view, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister'", ImageView.class);
    backLoginandregisterView = view;
    // A debounced listener ignores a click that comes while the previous one is still pending, so
    // a fast double tap produces only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleLoginandregister = Utils.findRequiredViewAsType(source, R.id.tv_title_loginandregister, "field 'mTvTitleLoginandregister'", TextView.class);
    // The plate-origin text is both a field and a click source; the activity's onClick must handle
    // R.id.tv_chepaiguishudi.
    view = Utils.findRequiredView(source, R.id.tv_chepaiguishudi, "field 'mTvChepaiguishudi' and method 'onClick'");
    target.mTvChepaiguishudi = Utils.castView(view, R.id.tv_chepaiguishudi, "field 'mTvChepaiguishudi'", TextView.class);
    chepaiguishudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNcflvCarcertificate = Utils.findRequiredViewAsType(source, R.id.ncflv_carcertificate, "field 'mNcflvCarcertificate'", NoConflictListView.class);
    // The next button's clicks also go to onClick, where the activity tells them apart by
    // R.id.btn_next_carcertificate.
    view = Utils.findRequiredView(source, R.id.btn_next_carcertificate, "field 'mBtnNextCarcertificate' and method 'onClick'");
    target.mBtnNextCarcertificate = Utils.castView(view, R.id.btn_next_carcertificate, "field 'mBtnNextCarcertificate'", Button.class);
    nextCarcertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both selection texts forward their clicks to the same onClick; the ids tv_carselect and
    // tv_carlongselect are the only way the activity can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_carselect, "field 'mTvCarselect' and method 'onClick'");
    target.mTvCarselect = Utils.castView(view, R.id.tv_carselect, "field 'mTvCarselect'", TextView.class);
    carselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is spelled mTvCarLongselect while the id is tv_carlongselect; the description
    // string carries the field name, so an error message shows that spelling.
    view = Utils.findRequiredView(source, R.id.tv_carlongselect, "field 'mTvCarLongselect' and method 'onClick'");
    target.mTvCarLongselect = Utils.castView(view, R.id.tv_carlongselect, "field 'mTvCarLongselect'", TextView.class);
    carlongselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the end of the constructor are only read by the activity, not
    // clicked, so findRequiredViewAsType does the lookup and the cast in one call.
    target.mRbYellowChepai = Utils.findRequiredViewAsType(source, R.id.rb_yellow_chepai, "field 'mRbYellowChepai'", RadioButton.class);
    target.mRbBlueChepai = Utils.findRequiredViewAsType(source, R.id.rb_blue_chepai, "field 'mRbBlueChepai'", RadioButton.class);
    target.mEtLoad = Utils.findRequiredViewAsType(source, R.id.et_load, "field 'mEtLoad'", EditText.class);
    target.mEtSpace = Utils.findRequiredViewAsType(source, R.id.et_space, "field 'mEtSpace'", EditText.class);
    target.mEtFullLoadPerson = Utils.findRequiredViewAsType(source, R.id.et_full_load_person, "field 'mEtFullLoadPerson'", EditText.class);
    target.mEtVacantSeat = Utils.findRequiredViewAsType(source, R.id.et_vacant_seat, "field 'mEtVacantSeat'", EditText.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", EditText.class);
    target.mRbYesAgency = Utils.findRequiredViewAsType(source, R.id.rb_yes_agency, "field 'mRbYesAgency'", RadioButton.class);
    target.mRbNoAgency = Utils.findRequiredViewAsType(source, R.id.rb_no_agency, "field 'mRbNoAgency'", RadioButton.class);
    target.mLlInterceptCarcertificate = Utils.findRequiredViewAsType(source, R.id.ll_intercept_carcertificate, "field 'mLlInterceptCarcertificate'", InterceptLinearLayout.class);
    target.mEtCarbrandNum = Utils.findRequiredViewAsType(source, R.id.et_carbrand_num, "field 'mEtCarbrandNum'", EditText.class);
    target.mActivityCertificate = Utils.findRequiredViewAsType(source, R.id.activity_certificate, "field 'mActivityCertificate'", LinearLayout.class);
    target.mLlInterceptSubmitCarcer = Utils.findRequiredViewAsType(source, R.id.ll_intercept_submit_carcer, "field 'mLlInterceptSubmitCarcer'", InterceptLinearLayout.class);
    target.mLlFullLoad = Utils.findRequiredViewAsType(source, R.id.ll_full_load, "field 'mLlFullLoad'", LinearLayout.class);
    target.mLlLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'mLlLoad'", LinearLayout.class);
    target.mLlSpace = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'mLlSpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is copied to a local and checked before anything is cleared, so an unbind after
    // the first one fails cleanly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is set back to null here; a field added to the
    // constructor needs a matching line here, or the activity keeps a view reference after unbind.
    target.mIvBackLoginandregister = null;
    target.mTvTitleLoginandregister = null;
    target.mTvChepaiguishudi = null;
    target.mNcflvCarcertificate = null;
    target.mBtnNextCarcertificate = null;
    target.mTvCarselect = null;
    target.mTvCarLongselect = null;
    target.mRbYellowChepai = null;
    target.mRbBlueChepai = null;
    target.mEtLoad = null;
    target.mEtSpace = null;
    target.mEtFullLoadPerson = null;
    target.mEtVacantSeat = null;
    target.mEtBrand = null;
    target.mRbYesAgency = null;
    target.mRbNoAgency = null;
    target.mLlInterceptCarcertificate = null;
    target.mEtCarbrandNum = null;
    target.mActivityCertificate = null;
    target.mLlInterceptSubmitCarcer = null;
    target.mLlFullLoad = null;
    target.mLlLoad = null;
    target.mLlSpace = null;

    // Each listener captures target, so it is removed before its view reference is dropped.
    backLoginandregisterView.setOnClickListener(null);
    backLoginandregisterView = null;
    chepaiguishudiView.setOnClickListener(null);
    chepaiguishudiView = null;
    nextCarcertificateView.setOnClickListener(null);
    nextCarcertificateView = null;
    carselectView.setOnClickListener(null);
    carselectView = null;
    carlongselectView.setOnClickListener(null);
    carlongselectView = null;

    // Clearing target last ensures the next unbind throws.
    this.target = null;
  }
}
