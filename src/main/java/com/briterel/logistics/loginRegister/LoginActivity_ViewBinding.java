/*
 * Wires LoginActivity's views into its fields and sends taps on five of them to one onClick
 * method: the tvGuangguang and tvForgetpassword texts, the ivWxLogin image button, and the login
 * and register buttons. The two input fields are bound without listeners. Each clickable view is
 * also kept in a private field so unbind can detach its listener. unbind clears the fields,
 * removes the listeners and finally clears target, so a second call throws.
 */
package com.briterel.logistics.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.PowerfulEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies exist only for the five clickable views; the account and password fields get no
   * listener, so they need none.
   */
  private View viewTvGuangguang;

  private View viewIvWxLogin;

  private View viewTvForgetpassword;

  private View viewBtnLogin;

  private View viewBtnRegister;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws as soon as the binding is built, and the message names the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.tv_guangguang, "field 'tvGuangguang' and method 'onClick'");
    target.tvGuangguang = Utils.castView(view, R.id.tv_guangguang, "field 'tvGuangguang'", TextView.class);
    viewTvGuangguang = view;
    // The debouncing listener suppresses rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler; it tells them apart by the View p0 it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    // castView throws if the view under this id is not an ImageButton.
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageButton.class);
    viewIvWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast fails if the layout declares anything other than a PowerfulEditText at this id.
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'etAccountNum'", PowerfulEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword' and method 'onClick'");
    target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    viewTvForgetpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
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
    // Guards against a repeated unbind; the fields below are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGuangguang = null;
    target.ivWxLogin = null;
    target.etAccountNum = null;
    target.etPassword = null;
    target.tvForgetpassword = null;
    target.btnLogin = null;
    target.btnRegister = null;

    // Detaching each listener drops the reference to target held by the anonymous class.
    viewTvGuangguang.setOnClickListener(null);
    viewTvGuangguang = null;
    viewIvWxLogin.setOnClickListener(null);
    viewIvWxLogin = null;
    viewTvForgetpassword.setOnClickListener(null);
    viewTvForgetpassword = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
