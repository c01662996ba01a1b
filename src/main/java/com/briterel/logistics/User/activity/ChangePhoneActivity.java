/*
 * Lets the user change the bound phone number in two steps: first requesting an SMS code for the
 * typed number, then submitting the code and password. A successful code request starts a
 * 60-second countdown on the send button through a shared Handler, which onDestroy clears. The
 * submit step builds a BindOrUnbindParam from mPhoneNum, the captcha and the password, and closes
 * the screen when the server answers 2000. ButterKnife fills the view fields and routes the three
 * clickable views to onViewClicked.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.BindOrUnbindParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.utils.EditCheckUtil;

public class ChangePhoneActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.titlt_name)
    TextView mTitltName;
    @BindView(R.id.et_account_num)
    EditText mEtAccountNum;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.btn_sendverificationcode)
    Button mBtnSendverificationcode;
    @BindView(R.id.et_set_password)
    EditText mEtSetPassword;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    /**
     * Drives the countdown. Pending ticks are removed before a new countdown starts and again in
     * onDestroy, so no tick touches the button after the screen is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left on the countdown; reset to 60 both when a countdown starts and when it ends.
     */
    int time = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Replaced by the typed number each time a code is requested. completeBinding validates and
     * sends this value rather than reading the text field again.
     */
    private String mPhoneNum = "11111111111";

    @OnClick({R.id.btn_sendverificationcode, R.id.btn_complete, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sendverificationcode:
                getVerificationcode();
                break;
            case R.id.btn_complete:
                completeBinding();
                break;
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }

    /*
    * 点击完成后判断登录的账号和密码是否有填写,如果都填写了,发送网络请求
    * */
    private void completeBinding() {
        /*
        * 判断各个文本框里面的内容是否为空，都不为空时才执行if代码段
        * */
        String[] strings = new String[3];
        strings[0] = "请输入手机号";
        strings[1] = "请输入验证码";
        strings[2] = "请输入密码";
        // The three prompts are given in the same order as the three fields. The request is built
        // only when this call reports that none is empty.
        boolean empty = com.briterel.logistics.utils.TextUtils.isEmpty(strings, ChangePhoneActivity.this, mEtAccountNum, mEtCaptcha, mEtSetPassword);
        if (!empty) {
            if (!EditCheckUtil.isMobileNO(mPhoneNum)) {
                toast("请输入正确的手机号");
            } else {
                String captcha = mEtCaptcha.getText().toString();
                String password = mEtSetPassword.getText().toString();
                BindOrUnbindParam bindOrUnbindParam = new BindOrUnbindParam(1, mPhoneNum, password, captcha);
                bindOrUnbindRequest(bindOrUnbindParam);
            }
        }
    }

    /*
    * 更换手机号码请求
    * */
    private void bindOrUnbindRequest(BindOrUnbindParam bindOrUnbindParam) {
        // On a network error a failure message is shown. On a non-2000 code the server message is
        // shown; on 2000 the screen closes.
        UrlServiceApi.instance().bindOrUnbind(getUid(), bindOrUnbindParam).compose(bindToLifecycle()).subscribe(new XSubscriber<String>(this) {
            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void success(BaseBean<String> stringBaseBean) {
                int code = stringBaseBean.getCode();
                String message = stringBaseBean.getMessage();
                if (code == 2000) {
                    toast("更换成功");
                    finish();
                } else {
                    toast(message);
                }
            }

        });

    }

    /*
    * 发送验证码前，判断手机号是否合法，然后就可以发送验证码
    * */
    private void getVerificationcode() {
        mPhoneNum = mEtAccountNum.getText().toString();
        // An empty number and a malformed number get separate prompts; only a valid number
        // triggers the SMS request.
        if (TextUtils.isEmpty(mPhoneNum)) {
            toast("请输入手机号");
        } else if (!EditCheckUtil.isMobileNO(mPhoneNum)) {
            toast("请输入正确的手机号");
        } else {
            //判断通过后发送网络请求
            sendCaptcha(mPhoneNum, 1, mBtnSendverificationcode);

        }
    }

    /*
    * 发送获取短信验证码的网络请求
    * */
    private void sendCaptcha(String mPhoneNum, int type, final Button button) {
        SendCodeParam bean = new SendCodeParam(mPhoneNum, type);
        // The request is bound to the lifecycle. Any reply code other than 2000 shows the server
        // message and leaves the button as it is.
        UrlServiceApi.instance().captcha(bean).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<SendCodeParam>>() {
            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<SendCodeParam> sendCodeParamBaseBean) {
                SendCodeParam result = sendCodeParamBaseBean.getResult();
                String message = sendCodeParamBaseBean.getMessage();
                if (sendCodeParamBaseBean.getCode() == 2000) {
                    /*
                    * 点击发送后进行一分钟的倒计时
                    * */
                    mHandler.removeCallbacksAndMessages(null);
                    time = 60;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (time > 0) {
                                button.setClickable(false);
                            }
                            if (time <= 0) {
                                button.setText("重新发送");
                                button.setClickable(true);
                                time = 60;
                            } else {
                                // Post-decrement: the current value is shown and then lowered
                                // before the next tick is scheduled one second later.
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

}
