/*
 * Signs a user in either with account and password or through WeChat authorization, sending a
 * LoginParam to the login service. Password login is validated locally first. WeChat login first
 * fetches the WeChat profile and keeps its unionid, name and avatar in fields, so that a 4022
 * reply can hand them to BindMobileActivity. On 2000 the tokens are stored, the next screen
 * depends on isFirst, and several bus events tell other screens about the login. The activity
 * stays registered on EventBus from onCreate until onDestroy, and that registration is what lets
 * its own LOGIN_ACTIVITY posts close it.
 */
package com.briterel.logistics.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.briterel.logistics.paramBean.LoginParam;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.TextUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

/**
 * Handles password login (type 1) and WeChat login (type 3). It finishes itself, answering its
 * caller with 4013, whenever a LOGIN_ACTIVITY event is posted on the bus.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_guangguang)
    TextView tvGuangguang;
    @BindView(R.id.iv_wx_login)
    ImageButton ivWxLogin;
    @BindView(R.id.et_account_num)
    PowerfulEditText etAccountNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Filled by the WeChat callback and read again only when login gets 4022, so they hold the
     * values from the last authorization.
     */
    public String unionid;
    public String screenName;
    public String profileImageUrl;
    /**
     * Read from the launching intent. When true, a successful login opens HomeActivity; the value
     * is also passed on to the reset-password screen.
     */
    private boolean isFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        isFirst = getIntent().getBooleanExtra("isFirst", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.btn_login, R.id.btn_register,R.id.tv_guangguang, R.id.tv_forgetpassword, R.id.iv_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Raw field text goes into a type 1 request; login() validates it before any
                // network call.
                LoginParam bean = new LoginParam(etAccountNum.getText().toString(), etPassword.getText().toString(), JPushInterface.getRegistrationID(this), 1);
                login(bean);
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_guangguang:
                // Browsing without login opens home with the login extra set to true and closes
                // this screen without setting a result.
                Intent intent1 = new Intent(this, HomeActivity.class);
                intent1.putExtra("login",true);
                startActivity(intent1);
                finish();
                break;
            case R.id.tv_forgetpassword:
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                intent.putExtra("isFirst", isFirst);
                startActivity(intent);
                break;
            case R.id.iv_wx_login:
                if (dbClick(view, 5000)) {//5秒内多次点击无效
                    weixinLogin();
                }
                break;
        }
    }

    //微信登录
    private void weixinLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Reads the three profile keys from the callback map, where a missing key gives
                // null. The unionid then becomes a WeChat login request with type 3.
                unionid = map.get("unionid");
                screenName = map.get("screen_name");
                profileImageUrl = map.get("profile_image_url");
                LoginParam loginParam = new LoginParam(JPushInterface.getRegistrationID(LoginActivity.this), unionid, 3);
                login(loginParam);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private void login(final LoginParam loginParam) {
        // Only password login is validated here. Empty fields stop with the helper's message, and
        // a number failing isMobileNO stops with a toast; WeChat requests skip both checks.
        if (loginParam.getType() == 1) {
            boolean show = TextUtils.isEmpty(new String[]{"请输入账号", "请输入密码"}, this, etAccountNum, etPassword);
            if (show) {
                return;
            }
            boolean mobileNO = EditCheckUtil.isMobileNO(etAccountNum.getText().toString());
            if (!mobileNO) {
                toast("请输入正确的手机号");
                return;
            }
        }
        UrlServiceApi.instance().login(loginParam)
                .compose(this.<BaseBean<Login>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<Login>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<Login> loginBaseBean) {
                        if (loginBaseBean.getCode() == 2000) {
                            // postSticky delivers to current subscribers, including destory here,
                            // and keeps the event so subscribers registered later also receive it.
                            EventBus.getDefault().postSticky(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                            Login result = loginBaseBean.getResult();
                            setUid(result.getAccessToken());
                            setRefreshToken(result.getRefreshToken());
                            // Tokens are saved before any navigation. A first-run login opens
                            // home; otherwise the caller's code extra is returned with result
                            // 4013, or -1 when the caller sent none.
                            if (isFirst) {
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("code", getIntent().getIntExtra("code", -1));
                                setResult(4013, intent);
                            }
                            // These plain posts reach current subscribers now; USER_FRAGMENT and
                            // TRAVEL_UPDATE, which carries type -1, go to whichever screens listen
                            // for them.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.USER_FRAGMENT));
                            EventBusModel event = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
                            event.put("type",-1);
                            EventBus.getDefault().post(event);
                        } else if (loginBaseBean.getCode() == 4022) {
                            // The meaning of 4022 depends on the type. For password login the
                            // toast says the user does not exist; for WeChat login the profile
                            // goes to BindMobileActivity, which registers and binds a mobile
                            // number.
                            if (loginParam.getType() == 1) {
                                toast("用户不存在");
                            } else {
                                Intent intent = new Intent(LoginActivity.this, BindMobileActivity.class);
                                intent.putExtra("profileImageUrl", profileImageUrl);
                                intent.putExtra("screenName", screenName);
                                intent.putExtra("unionid", unionid);
                                startActivity(intent);
                            }
                        } else {
                            toast(loginBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Receives every EventBusModel posted while registered, including this activity's own posts;
     * only LOGIN_ACTIVITY closes it.
     */
    @Subscribe
    public void destory(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.LOGIN_ACTIVITY) {
            // Logged in here or in a screen opened from here (register, WeChat bind, password reset):
            // the caller gets 4013.
            Intent intent = new Intent();
            intent.putExtra("code", getIntent().getIntExtra("code", -1));
            setResult(4013, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops delivery once the activity is destroyed, so no event reaches a
        // finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Ids of the two input fields, returned for the base class's keyboard handling.
        return new int[]{R.id.et_account_num, R.id.et_password};
    }
}
