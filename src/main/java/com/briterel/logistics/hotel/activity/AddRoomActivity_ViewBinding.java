/*
 * Connects an AddRoomActivity's view fields to views found under a source view, and sends clicks
 * on the back icon, the upload-picture row and the submit button to the activity's single
 * onViewClicked handler. The constructor does every lookup at once and fails fast if a required
 * view is missing or has the wrong type. unbind then releases every field and listener. The three
 * view fields keep the clickable views so their listeners can still be removed after the target's
 * fields are cleared, and unbind must run only once per binding.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.NoScrollGridView;

public class AddRoomActivity_ViewBinding<T extends AddRoomActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here marks the bindings
   * as already released.
   */
  protected T target;

  /**
   * Holds the back icon so unbind can remove its click listener; the other two view fields do the
   * same for the upload row and the submit button.
   */
  private View view2131689923;

  private View view2131689651;

  private View view2131689652;

  @UiThread
  public AddRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception raised when the view is absent, so a
    // layout without this id fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131689923 = view;
    // All three listeners forward to the same onViewClicked, so the activity must tell them apart
    // by view id; the debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a wrong widget type in the layout throws instead of leaving a
    // mis-typed field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mNoscrollGridview = Utils.findRequiredViewAsType(source, R.id.noscroll_gridview, "field 'mNoscrollGridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_uploadpic_addroom, "field 'mLlUploadpicAddroom' and method 'onViewClicked'");
    target.mLlUploadpicAddroom = Utils.castView(view, R.id.ll_uploadpic_addroom, "field 'mLlUploadpicAddroom'", LinearLayout.class);
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    target.mCbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'mCbTv'", CheckBox.class);
    target.mCbAir = Utils.findRequiredViewAsType(source, R.id.cb_air, "field 'mCbAir'", CheckBox.class);
    target.mCbWindow = Utils.findRequiredViewAsType(source, R.id.cb_window, "field 'mCbWindow'", CheckBox.class);
    target.mCbWashroom = Utils.findRequiredViewAsType(source, R.id.cb_washroom, "field 'mCbWashroom'", CheckBox.class);
    target.mCbBreakfast = Utils.findRequiredViewAsType(source, R.id.cb_breakfast, "field 'mCbBreakfast'", CheckBox.class);
    target.mCbNetwork = Utils.findRequiredViewAsType(source, R.id.cb_network, "field 'mCbNetwork'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_add_room, "field 'mBtnSubmitAddRoom' and method 'onViewClicked'");
    target.mBtnSubmitAddRoom = Utils.castView(view, R.id.btn_submit_add_room, "field 'mBtnSubmitAddRoom'", Button.class);
    view2131689652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTypeRoom = Utils.findRequiredViewAsType(source, R.id.et_type_room, "field 'mEtTypeRoom'", FaceEditText.class);
    target.mEtTypeBed = Utils.findRequiredViewAsType(source, R.id.et_type_bed, "field 'mEtTypeBed'", FaceEditText.class);
    target.mEtPriceRoom = Utils.findRequiredViewAsType(source, R.id.et_price_room, "field 'mEtPriceRoom'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail here, before it reaches the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views once they are unbound.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mNoscrollGridview = null;
    target.mLlUploadpicAddroom = null;
    target.mCbAll = null;
    target.mCbTv = null;
    target.mCbAir = null;
    target.mCbWindow = null;
    target.mCbWashroom = null;
    target.mCbBreakfast = null;
    target.mCbNetwork = null;
    target.mBtnSubmitAddRoom = null;
    target.mEtTypeRoom = null;
    target.mEtTypeBed = null;
    target.mEtPriceRoom = null;

    // Listeners are removed through the stored views because the matching target fields were just
    // nulled.
    view2131689923.setOnClickListener(null);
    view2131689923 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689652.setOnClickListener(null);
    view2131689652 = null;

    this.target = null;
  }
}
