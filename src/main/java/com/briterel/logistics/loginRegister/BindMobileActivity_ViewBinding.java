/*
 * Wires BindMobileActivity's views into its fields and routes taps on its three buttons (send
 * code, last step, complete) to a single onViewClicked method, which tells them apart by the View
 * it receives. Each button is found once, cast into the activity's field and also kept in a
 * private field, so unbind can later detach its listener. unbind clears every bound field and
 * listener, then the target, so it can run only once; a second call throws.
 */
package com.briterel.logistics.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.PowerfulEditText;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for the button is
   * cleared separately.
   */
  private View viewBtnSendverificationcode;

  private View viewBtnLastStep;

  private View viewBtnComplete;

  @UiThread
  public BindMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'mEtAccountNum'", PowerfulEditText.class);
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_sendverificationcode, "field 'mBtnSendverificationcode' and method 'onViewClicked'");
    target.mBtnSendverificationcode = Utils.castView(view, R.id.btn_sendverificationcode, "field 'mBtnSendverificationcode'", Button.class);
    viewBtnSendverificationcode = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the tap to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same method; p0 is the button that was tapped.
        target.onViewClicked(p0);
      }
    });
    target.mEtCaptchaBindFragment = Utils.findRequiredViewAsType(source, R.id.et_captcha_bind_fragment, "field 'mEtCaptchaBindFragment'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_last_step, "field 'mBtnLastStep' and method 'onViewClicked'");
    target.mBtnLastStep = Utils.castView(view, R.id.btn_last_step, "field 'mBtnLastStep'", Button.class);
    viewBtnLastStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtAccountNum = null;
    target.mBtnSendverificationcode = null;
    target.mEtCaptchaBindFragment = null;
    target.mEtPassword = null;
    target.mBtnLastStep = null;
    target.mBtnComplete = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    viewBtnSendverificationcode.setOnClickListener(null);
    viewBtnSendverificationcode = null;
    viewBtnLastStep.setOnClickListener(null);
    viewBtnLastStep = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;

    // target is cleared last; a later unbind then fails the null check and throws.
    this.target = null;
  }
}
