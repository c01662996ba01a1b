/*
 * Binds the views of a personnel-details screen into fields of the target activity and sends
 * clicks from seven of them to the target's single onClick method. The constructor looks up each
 * view by id under source and casts it to the field's type. It also keeps the clickable views in
 * private fields so that unbind can detach their listeners. unbind then reverses everything. After
 * that first unbind, the binding is spent, and a second call throws.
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
 * Generic over the activity type so subclasses of PersonnelMsgActivity can reuse the same wiring;
 * the constructor assigns package-visible fields on the target directly.
 */
public class PersonnelMsgActivity_ViewBinding<T extends PersonnelMsgActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Only views that got a click listener are remembered here, because unbind needs them to clear
   * the listener after the target fields are gone.
   */
  private View ivBackLoginandregisterView;

  private View tvUploadHeadpicView;

  private View rbMenSexView;

  private View rbWomenSexView;

  private View rbYesAgentView;

  private View rbNoAgentView;

  private View btnConfirmPersonnelmsgView;

  @UiThread
  public PersonnelMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so one instance serves the field assignment, the remembered
    // reference and the listener.
    View view;
    // Found and cast in two steps, unlike the plain fields, because the uncast view is also stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister' and method 'onClick'");
    target.mIvBackLoginandregister = Utils.castView(view, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister'", ImageView.class);
    ivBackLoginandregisterView = view;
    // All seven listeners forward the clicked view to target.onClick, so that method has to tell
    // the views apart by id. The ButterKnife debouncing base class drops a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleLoginandregister = Utils.findRequiredViewAsType(source, R.id.tv_title_loginandregister, "field 'mTvTitleLoginandregister'", TextView.class);
    target.mTouxiangPmsg = Utils.findRequiredViewAsType(source, R.id.iv_touxiang_pmsg, "field 'mTouxiangPmsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_headpic, "field 'mTvUploadHeadpic' and method 'onClick'");
    target.mTvUploadHeadpic = Utils.castView(view, R.id.tv_upload_headpic, "field 'mTvUploadHeadpic'", TextView.class);
    tvUploadHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdcard'", EditText.class);
    target.mEtBindtel = Utils.findRequiredViewAsType(source, R.id.et_bindtel, "field 'mEtBindtel'", EditText.class);
    // The two sex options and the two agent options also route every tap through onClick,
    // alongside their own checked-state handling.
    view = Utils.findRequiredView(source, R.id.rb_men_sex, "field 'mRbMenSex' and method 'onClick'");
    target.mRbMenSex = Utils.castView(view, R.id.rb_men_sex, "field 'mRbMenSex'", RadioButton.class);
    rbMenSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_women_sex, "field 'mRbWomenSex' and method 'onClick'");
    target.mRbWomenSex = Utils.castView(view, R.id.rb_women_sex, "field 'mRbWomenSex'", RadioButton.class);
    rbWomenSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yes_agent, "field 'mRbYesAgent' and method 'onClick'");
    target.mRbYesAgent = Utils.castView(view, R.id.rb_yes_agent, "field 'mRbYesAgent'", RadioButton.class);
    rbYesAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no_agent, "field 'mRbNoAgent' and method 'onClick'");
    target.mRbNoAgent = Utils.castView(view, R.id.rb_no_agent, "field 'mRbNoAgent'", RadioButton.class);
    rbNoAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on that are not fetched with findRequiredView get a field only and no
    // listener.
    target.mNcflvPersonnelmsg = Utils.findRequiredViewAsType(source, R.id.ncflv_personnelmsg, "field 'mNcflvPersonnelmsg'", NoConflictListView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_personnelmsg, "field 'mBtnConfirmPersonnelmsg' and method 'onClick'");
    target.mBtnConfirmPersonnelmsg = Utils.castView(view, R.id.btn_confirm_personnelmsg, "field 'mBtnConfirmPersonnelmsg'", Button.class);
    btnConfirmPersonnelmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout and the four InterceptLinearLayout containers are bound for the activity's
    // own use; nothing here attaches behaviour to them.
    target.mActivityPersonnelMsg = Utils.findRequiredViewAsType(source, R.id.activity_personnel_msg, "field 'mActivityPersonnelMsg'", LinearLayout.class);
    target.mLlIntercept1 = Utils.findRequiredViewAsType(source, R.id.ll_intercept1, "field 'mLlIntercept1'", InterceptLinearLayout.class);
    target.mLlIntercept2 = Utils.findRequiredViewAsType(source, R.id.ll_intercept2, "field 'mLlIntercept2'", InterceptLinearLayout.class);
    target.mLlIntercept3 = Utils.findRequiredViewAsType(source, R.id.ll_intercept3, "field 'mLlIntercept3'", InterceptLinearLayout.class);
    target.mLlIntercept = Utils.findRequiredViewAsType(source, R.id.ll_intercept, "field 'mLlIntercept'", InterceptLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set so the activity no longer references these views.
    target.mIvBackLoginandregister = null;
    target.mTvTitleLoginandregister = null;
    target.mTouxiangPmsg = null;
    target.mTvUploadHeadpic = null;
    target.mEtName = null;
    target.mEtIdcard = null;
    target.mEtBindtel = null;
    target.mRbMenSex = null;
    target.mRbWomenSex = null;
    target.mRbYesAgent = null;
    target.mRbNoAgent = null;
    target.mNcflvPersonnelmsg = null;
    target.mBtnConfirmPersonnelmsg = null;
    target.mActivityPersonnelMsg = null;
    target.mLlIntercept1 = null;
    target.mLlIntercept2 = null;
    target.mLlIntercept3 = null;
    target.mLlIntercept = null;

    // Listeners are removed before the reference is dropped; each anonymous listener captures
    // target, so a surviving view would otherwise keep the activity reachable.
    ivBackLoginandregisterView.setOnClickListener(null);
    ivBackLoginandregisterView = null;
    tvUploadHeadpicView.setOnClickListener(null);
    tvUploadHeadpicView = null;
    rbMenSexView.setOnClickListener(null);
    rbMenSexView = null;
    rbWomenSexView.setOnClickListener(null);
    rbWomenSexView = null;
    rbYesAgentView.setOnClickListener(null);
    rbYesAgentView = null;
    rbNoAgentView.setOnClickListener(null);
    rbNoAgentView = null;
    btnConfirmPersonnelmsgView.setOnClickListener(null);
    btnConfirmPersonnelmsgView = null;

    // Cleared last so that the guard above catches any later call.
    this.target = null;
  }
}
