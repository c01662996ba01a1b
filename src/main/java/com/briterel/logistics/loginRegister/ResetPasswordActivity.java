/*
 * Runs a password-reset screen: the user types a phone number, requests a verification code and
 * enters a new password, and three text watchers copy each field into a cached field only once its
 * text passes a length or format check. The send-code button posts the cached phone number and
 * turns the button into a 60-second countdown. The complete button re-checks the cached values,
 * posts the reset, and on success logs in again with the new password to store fresh tokens. The
 * watchers must be attached after initView, and every request is bound to the activity lifecycle
 * through bindToLifecycle.
 */
package com.briterel.logistics.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.PowerfulEditText;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.Login;
import com.briterel.logistics.paramBean.LoginParam;
import com.briterel.logistics.paramBean.ResetPasswordParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.TextUtils;

import de.greenrobot.event.EventBus;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    protected PowerfulEditText mEtAccountNum;
    protected EditText mEtCaptcha;
    protected Button mBtnSendverificationcode;
    protected EditText mEtPassword;
    protected Button mBtnLastStep;
    protected Button mBtnComplete;
    private Handler mHandler = new Handler();
    /**
     * Seconds left in the resend countdown; the countdown runnable lowers it once per second and
     * sets it back to 60 when it reaches zero.
     */
    int time = 60;
    // 手机号
    private String mPhoneNum = "111";
    /**
     * Type value sent with every verification-code request from this screen.
     */
    private int mType = 2;
    /**
     * Holds the typed code only when the field has exactly four characters; until then the
     * one-character default fails the length check on submit.
     */
    private String mCaptcha = "1";
    /**
     * Holds the typed password only once the field reaches six characters; the three-character
     * default fails the minimum-length check on submit.
     */
    private String mNewPassword = "123";
    /**
     * Read from the launching intent (false when absent); decides whether a successful auto-login
     * opens the home screen or returns a result to the caller.
     */
    private boolean isFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        // initView must run before the three watcher setups below, because they call
        // addTextChangedListener on the views it assigns.
        initView();
        getPhoneNum();
        getCaptcha();
        getNewPassword();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the runnable stops updating the button after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void onClick(View view) {
        // Checks the cached phone number, not the field text, so an entry the watcher rejected
        // still blocks the request.
        if (view.getId() == R.id.btn_sendverificationcode) {
            boolean mobileNO = EditCheckUtil.isMobileNO(mPhoneNum);
            if (!mobileNO) {
                toast("请输入正确的手机号");
            } else {
                sendCaptcha(mPhoneNum, mType, mBtnSendverificationcode);
            }
        } else if (view.getId() == R.id.btn_last_step) {
            // The back step reopens the login screen and closes this one.
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        } else if (view.getId() == R.id.btn_complete) {
            // First the project helper checks the three fields, each paired with its message; only
            // when it reports none empty do the cached-value checks below run, each stopping at
            // the first failure with a toast.
            boolean isEmpty = TextUtils.isEmpty(new String[]{"请输入手机号", "请输入验证码", "请输入密码"},
                    this, mEtAccountNum, mEtCaptcha, mEtPassword);
            if (!isEmpty) {

                if (!EditCheckUtil.isMobileNO(mPhoneNum)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Because the captcha watcher stores text only at exactly four characters, a
                // three- or five-character entry leaves the one-character default here and is
                // rejected.
                if (mCaptcha.length() != 4) {
                    toast("请输入验证码");
                    return;
                }
                if (mNewPassword.length() < 6) {
                    toast("请输入6位以上新密码");
                    return;
                }
                ResetPasswordParam bean = new ResetPasswordParam(mPhoneNum, mCaptcha, mNewPassword);
                UrlServiceApi.instance().resetpwd(bean)
                        .compose(this.<BaseBean<ResetPasswordParam>>bindToLifecycle())
                        .subscribe(new CusSubScriber<BaseBean<ResetPasswordParam>>() {
                            @Override
                            public void onError(Throwable e) {
                                Log.e("onError", String.valueOf(e.getMessage()));
                                toast("网络异常，请检查网络设置");

                            }

                            @Override
                            public void onNext(BaseBean<ResetPasswordParam> resetPasswordParamBaseBean) {
                                int code1 = resetPasswordParamBaseBean.getCode();
                                // Only server code 2000 counts as success; any other code ends
                                // with no message to the user.
                                if (code1 == 2000) {
                                    toast("修改成功！");
                                    // Logs in with the phone number and the new password, using
                                    // login type 1, so the tokens for the new password are stored.
                                    findBackPasswordAutoLogin(mPhoneNum, mNewPassword, 1);
                                }
                            }
                        });
            }
        }
    }

    /**
     * 找回密码后自动去登陆以获取 token
     *
     * @param accountNum 账号
     * @param password   密码
     */
    private void findBackPasswordAutoLogin(String accountNum, String password, int type) {
        // The login request also carries this device's JPush registration id.
        LoginParam bean = new LoginParam(accountNum, password, JPushInterface.getRegistrationID(this), type);
        UrlServiceApi.instance().login(bean)
                .compose(this.<BaseBean<Login>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<Login>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<Login> loginBaseBean) {
                        String message = loginBaseBean.getMessage();
                        // These two messages are shown whatever the code is; tokens are saved only
                        // when the code is 2000.
                        if (message.equals("密码错误")) {
                            toast("密码错误");
                        } else if (message.equals("帐号信息不存在")) {
                            toast("帐号信息不存在");
                        }

                        int code = loginBaseBean.getCode();
                        if (code == 2000) {
                            String accessToken = loginBaseBean.getResult().getAccessToken();
                            String refreshToken = loginBaseBean.getResult().getRefreshToken();
                            // The access token is stored through setUid and the refresh token
                            // through setRefreshToken, both from the base activity.
                            setUid(accessToken);
                            setRefreshToken(refreshToken);
                            if (isFirst) {
                                Intent inHome = new Intent(ResetPasswordActivity.this, HomeActivity.class);
                                startActivity(inHome);
                            } else {
                                // Returns result code 4013 with the "code" extra copied from the
                                // launching intent, or -1 when the intent had none.
                                Intent intent = new Intent();
                                intent.putExtra("code", getIntent().getIntExtra("code", -1));
                                setResult(4013, intent);
                            }

                            finish();
                            // Notifies EventBus subscribers with a LOGIN_ACTIVITY event once the
                            // login has succeeded.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                        }

                    }
                });
    }

    /**
     * Requests a code for phoneNum; on server code 2000 it starts the countdown on button, and on
     * any other code it shows the server message as a toast.
     */
    private void sendCaptcha(String phoneNum, int type, final Button button) {
        SendCodeParam bean = new SendCodeParam(phoneNum, type);
        UrlServiceApi.instance().captcha(bean)
                .compose(this.<BaseBean<SendCodeParam>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SendCodeParam>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", String.valueOf(e.getMessage()));
                        toast("网络异常，请检查网络设置");

                    }

                    @Override
                    public void onNext(BaseBean<SendCodeParam> sendCodeParamBaseBean) {
                        SendCodeParam result = sendCodeParamBaseBean.getResult();
                        String message = sendCodeParamBaseBean.getMessage();
                        int code = sendCodeParamBaseBean.getCode();
                        Log.e("code", code + "");
                        if (code == 2000) {
                            // Cancels any countdown already queued, so a second successful request
                            // restarts the count instead of running two ticks per second.
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Trace: with time 60 the button shows "60" and time becomes
                                    // 59; a tick each second shows 59 down to 1; with time 0 the
                                    // next tick shows the resend label, makes the button clickable
                                    // again and resets time to 60.
                                    if (time > 0) {
                                        button.setClickable(false);
                                    }
                                    if (time <= 0) {
                                        button.setText("重新发送");
                                        button.setClickable(true);
                                        time = 60;
                                    } else {
                                        button.setText(time-- + "");
                                        mHandler.postDelayed(this, 1000);

                                    }
                                }
                            });
                        } else {
                            toast(message);
                        }
                    }
                });
    }

    private void getPhoneNum() {
        mEtAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String trim = editable.toString();
                // Each edit first resets the cached number, so the typed text is kept only when it
                // is exactly 11 characters and passes isMobileNO.
                mPhoneNum = "11111111111";
                boolean mobileNO = EditCheckUtil.isMobileNO(trim);
                if (trim.length() == 11) {
                    if (mobileNO) {
                        mPhoneNum = trim;
                        if (mNewPassword.length() >= 6 && mCaptcha.length() == 4) {

                        }
                    } else {
                        // An 11-character entry that fails the check shows a toast; shorter or
                        // longer entries give no message.
                        Toast.makeText(ResetPasswordActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
    }

    private void getCaptcha() {
        mEtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String trim = editable.toString();
                // Reset on every edit so that deleting one character invalidates a previously
                // cached four-character code.
                mCaptcha = "1";
                if (trim.length() == 4) {
                    mCaptcha = trim;
                    if (mPhoneNum != null && mNewPassword.length() >= 6 && EditCheckUtil.isMobileNO(mPhoneNum)) {

                    }

                }


            }
        });
    }

    private void getNewPassword() {
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String trim = editable.toString();
                // Same reset rule: text shorter than six characters falls back to the default and
                // fails the submit check.
                mNewPassword = "123";
                if (trim.length() >= 6) {
                    mNewPassword = trim;
                    if (mPhoneNum != null && EditCheckUtil.isMobileNO(mPhoneNum) && mCaptcha.length() == 4) {

                    }
                }


            }
        });
    }


    private void initView() {
        // The cast requires the layout's account field to be a PowerfulEditText; the three buttons
        // all route their clicks to onClick.
        mEtAccountNum = (PowerfulEditText) findViewById(R.id.et_account_num);
        mEtCaptcha = (EditText) findViewById(R.id.et_captcha);
        mBtnSendverificationcode = (Button) findViewById(R.id.btn_sendverificationcode);
        mBtnSendverificationcode.setOnClickListener(this);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtnLastStep = (Button) findViewById(R.id.btn_last_step);
        mBtnLastStep.setOnClickListener(this);
        mBtnComplete = (Button) findViewById(R.id.btn_complete);
        mBtnComplete.setOnClickListener(this);


    }


}
