/*
 * Finishes a WeChat sign-in for a user with no account by binding a mobile number. Three text
 * watchers cache the phone, captcha and password as they are typed, and the buttons either send a
 * captcha or submit those cached values as a registration. The WeChat id, name and avatar arrive
 * as intent extras from LoginActivity and go into every registration request. A 2000 reply stores
 * the tokens, opens the home screen and posts LOGIN_ACTIVITY so the login screen closes as well. A
 * 4037 reply opens a rebind dialog, and the shared time field drives the captcha countdown, which
 * that dialog can also stop.
 */
package com.briterel.logistics.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.briterel.logistics.paramBean.RegisterParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;

import de.greenrobot.event.EventBus;

public class BindMobileActivity extends BaseActivity {
    @BindView(R.id.et_account_num)
    PowerfulEditText mEtAccountNum;
    @BindView(R.id.btn_sendverificationcode)
    Button mBtnSendverificationcode;
    @BindView(R.id.et_captcha_bind_fragment)
    EditText mEtCaptchaBindFragment;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_last_step)
    Button mBtnLastStep;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    /**
     * WeChat avatar and name from the intent; both pass unchanged into each registration request.
     */
    private String mProfileImageUrl;
    private String mScreenName;
    /**
     * Countdown state shared by the captcha runnable and the rebind dialog. 60 means idle, 0 to 59
     * means a countdown is running, and -1 asks the next tick to stop early.
     */
    int time = 60;
    /**
     * Created on the main thread along with the activity, so the posted runnables change the
     * button on the UI thread; onDestroy clears it.
     */
    private Handler mHandler = new Handler();
    /**
     * Registration type sent with every request; 3 is also the type LoginActivity uses for WeChat
     * login.
     */
    private int mType = 3;
    private String mUnionid;
    private String mPhoneNum;
    /**
     * Placeholders that fail the submit checks: "1" has length 1, not 4, and "123" has length 3,
     * below 6. The watchers put them back whenever the field text is not acceptable.
     */
    private String mCaptcha = "1";
    private String mPassword = "123";
    /**
     * Never assigned in this class, so every request carries a null invite code.
     */
    private String mInviteCode = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watchers dereference the bound views, so these calls rely on the views having been
        // bound during super.onCreate.
        getPhoneNum();
        getCaptcha();
        getPassword();
        mUnionid = getIntent().getStringExtra("unionid");
        mScreenName = getIntent().getStringExtra("screenName");
        mProfileImageUrl = getIntent().getStringExtra("profileImageUrl");
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, which ends a running countdown so it cannot
        // touch the button after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @OnClick({R.id.btn_sendverificationcode, R.id.btn_last_step, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sendverificationcode:
                // mPhoneNum is non-null only for an 11-character number that passed isMobileNO, so
                // a partial entry gets the toast instead of a request.
                if (mPhoneNum == null) {
                    toast("请输入正确的手机号");
                } else {
                    sendCaptcha(mPhoneNum, 4, mBtnSendverificationcode);
                }
                break;
            case R.id.btn_last_step:
                finish();
                break;
            case R.id.btn_complete:
                // The cached values are checked only when the helper returns false, each against
                // its watcher's rule. For example, a 5-character password leaves mPassword as
                // "123", length 3, so the password toast shows.
                boolean show = TextUtils.isEmpty(new String[]{"请输入手机号", "请输入验证码", "请输入密码"}, this,
                        mEtAccountNum, mEtCaptchaBindFragment, mEtPassword);
                if (!show) {
                    if (mPhoneNum == null) {
                        toast("请输入正确的手机号");
                    } else if (mCaptcha.length() != 4) {
                        toast("请输入验证码");
                    } else if (mPassword.length() < 6) {
                        toast("请设置6位以上密码");
                    } else {
                        register();
                    }
                }
                break;
        }
    }

    private void register() {
        // Built from the cached values rather than the field text, plus the JPush registration id
        // of this device.
        RegisterParam bean = new RegisterParam(mPhoneNum, mType, mCaptcha, mPassword,
                mInviteCode, mUnionid, JPushInterface.getRegistrationID(this), mScreenName, mProfileImageUrl);
        UrlServiceApi.instance().register(bean)
                .compose(this.<BaseBean<Login>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<Login>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<Login> loginBaseBean) {
                        int code = loginBaseBean.getCode();
                        // On 2000 the tokens are saved before HomeActivity starts, and the
                        // LOGIN_ACTIVITY post makes LoginActivity set result 4013 and finish, so
                        // both screens close behind the home screen.
                        if (code == 2000) {
                            String accessToken = loginBaseBean.getResult().getAccessToken();
                            String refreshToken = loginBaseBean.getResult().getRefreshToken();
                            setUid(accessToken);
                            setRefreshToken(refreshToken);
                            Intent intent = new Intent(BindMobileActivity.this, HomeActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                            finish();
                        } else if (code == 4037) {
                            showDialog("您的手机号已与其他微信号绑定，是否重新绑定？", "好的", "换个号码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_dialog_cancel:
                                            // Clearing the fields fires the watchers, which reset
                                            // mPhoneNum to null, mCaptcha to "1" and mPassword to
                                            // "123".
                                            mEtAccountNum.setText("");
                                            mEtCaptchaBindFragment.setText("");
                                            mEtPassword.setText("");
                                            // Setting -1 stops a running countdown. The next tick
                                            // takes the time <= 0 branch, skips the "重新发送" text
                                            // because time is not 0, re-enables the button and
                                            // resets time to 60; the label is set right here
                                            // instead. At 60 no countdown is running.
                                            if (time < 60) {
                                                time = -1;
                                            }
                                            mBtnSendverificationcode.setText("发送验证码");
                                            dimissDialog();
                                            break;
                                        case R.id.tv_dialog_sure:
                                            toast("确定");
                                            // Sends the same cached values again through the
                                            // ten-argument RegisterParam constructor.
                                            resetBindPhone(mPhoneNum, mType, mCaptcha, mPassword, mInviteCode, mUnionid, JPushInterface.getRegistrationID(BindMobileActivity.this), mScreenName, mProfileImageUrl, 1);
                                            break;
                                    }
                                }
                            });
                        } else {
                            toast(loginBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Same register call as register() but with the extra bind value; on 2000 it follows the same
     * success path and also closes the dialog.
     */
    private void resetBindPhone(String mobile, int type, String captcha, String password, String inviteCode, String wxOpenid, String pushId, String name, String avatar, int bind) {
        RegisterParam bean = new RegisterParam(mobile, type, captcha, password, inviteCode
                , wxOpenid, pushId, name, avatar, bind);
        UrlServiceApi.instance().register(bean)
                .compose(this.<BaseBean<Login>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<Login>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<Login> loginBaseBean) {
                        if (loginBaseBean.getCode() == 2000) {
                            String accessToken = loginBaseBean.getResult().getAccessToken();
                            String refreshToken = loginBaseBean.getResult().getRefreshToken();
                            setUid(accessToken);
                            setRefreshToken(refreshToken);
                            Intent intent = new Intent(BindMobileActivity.this, HomeActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                            finish();
                            dimissDialog();
                        }
                    }
                });
    }

    //获取验证码
    private void sendCaptcha(String phoneNumber, int type, final Button button) {
        SendCodeParam bean = new SendCodeParam(phoneNumber, type);
        UrlServiceApi.instance().captcha(bean)
                .compose(this.<BaseBean<SendCodeParam>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SendCodeParam>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<SendCodeParam> sendCodeParamBaseBean) {
                        SendCodeParam result = sendCodeParamBaseBean.getResult();
                        String message = sendCodeParamBaseBean.getMessage();
                        if (sendCodeParamBaseBean.getCode() == 2000) {
                            // The countdown starts only after the server returns 2000. The
                            // runnable reposts itself every second through mHandler until time
                            // reaches 0 or less.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // While time is positive the button stays unclickable, so
                                    // another captcha cannot be requested mid-countdown.
                                    if (time > 0) {
                                        button.setClickable(false);
                                    }
                                    if (time <= 0) {
                                        //判断倒计时小于等于0结束发送
                                        if (time == 0) {
                                            button.setText("重新发送");
                                        }
                                        button.setClickable(true);
                                        // Resetting to 60 lets the next successful send run a full
                                        // countdown again.
                                        time = 60;
                                    } else {
                                        // Shows the current value and then decrements it, giving
                                        // 60, 59, … 1 at one-second steps, about 60 s in total.
                                        // After that the value-0 tick shows "重新发送", unless
                                        // onDestroy removes the runnable first.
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

    /**
     * Attaches the watcher that keeps mPhoneNum in step with the account field; only
     * afterTextChanged does any work.
     */
    private void getPhoneNum() {
        mEtAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = s.toString();
                // Every edit first resets mPhoneNum to null. Only an 11-character
                // input that passes isMobileNO replaces it.
                mPhoneNum = null;
                boolean one = EditCheckUtil.isMobileNO(phoneNum);
                // The toast appears only at exactly 11 characters that fail the check. For
                // example, 10 or 12 characters leave mPhoneNum null without a message.
                if (phoneNum.length() == 11) {
                    if (one) {
                        mPhoneNum = phoneNum;
                        if (mPassword.length() >= 6 && mCaptcha.length() == 4) {

                        }
                    } else {
                        Toast.makeText(BindMobileActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void getCaptcha() {
        mEtCaptchaBindFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String captcha = s.toString();
                // Any length other than 4 restores the placeholder. For example, "12345" leaves
                // mCaptcha as "1", and submit then shows the captcha toast.
                mCaptcha = "1";
                if (captcha.length() == 4) {
                    mCaptcha = captcha;
                    if (mPhoneNum != null && mPassword.length() >= 6 && EditCheckUtil.isMobileNO(mPhoneNum)) {
                    }
                }

            }
        });
    }

    private void getPassword() {
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // Fewer than 6 characters restore "123". For example, "abcdef" is kept and "abcde"
                // is not.
                mPassword = "123";
                if (password.length() >= 6) {
                    mPassword = password;
                    if (mPhoneNum != null && EditCheckUtil.isMobileNO(mPhoneNum) && mCaptcha.length() == 4) {
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard hides at the start of a touch. super still
        // dispatches the event, so the touched view receives it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);   //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
