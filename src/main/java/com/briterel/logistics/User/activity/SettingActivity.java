/*
 * Settings screen showing a fixed version string, the cache size and a push switch stored in
 * shared preferences. It also links to account management and an about page and handles logout
 * behind a confirmation dialog. onResume fetches the user's info each time the screen shows, and
 * the account link reads the isBind value from it. Logout posts a TRAVEL_UPDATE event, stores the
 * uid as the string "null", opens HomeActivity and removes WeChat authorization.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.DataCleanManager;
import com.briterel.logistics.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

/**
 * 系统设置
 */
public class SettingActivity extends TitleBaseActivity {
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.ll_update_password)
    LinearLayout llUpdatePassword;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_about_our)
    LinearLayout llAboutOur;
    @BindView(R.id.cb_exit_login)
    CirButton cbExitLogin;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.cb_system_ver_code)
    CirButton cbSystemVerCode;
    @BindView(R.id.ll_system_version)
    LinearLayout llSystemVersion;
    /**
     * Null until the first fetch with code 2000 returns; after that, only a later success replaces
     * it.
     */
    private UserInfoBean userInfoBean;
    @BindView(R.id.ll_push_set)
    LinearLayout mLlPushSet;
    @BindView(R.id.switch_button)
    Switch mSwitchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        swichButtonSetting();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    //推送设置代码逻辑
    private void swichButtonSetting() {
        // With no stored value the default is true, so push counts as enabled for a new install.
        boolean pushSwitch = (boolean) SPUtils.get(this, "pushSwitch", true);
        if (pushSwitch){
            // The checked state is set before the listener is attached, so restoring it does not
            // write back to preferences.
            mSwitchButton.setChecked(true);
        }else {
            mSwitchButton.setChecked(false);
        }

        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately; nothing else here reacts to the change.
                if(isChecked){
                    SPUtils.put(SettingActivity.this,"pushSwitch",true);
                }else{
                    SPUtils.put(SettingActivity.this,"pushSwitch",false);
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void init() {
        // A literal string, not read from the installed package.
        cbSystemVerCode.setText("3.1.3");
        // The size is computed here once and again after each clear.
        setCacheSize();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleName() {
        return "系统设置";
    }

    @Override
    @OnClick({2131689738, 2131690350, 2131690353, 2131690355, 2131690357, 2131690358})
    public void onClick(View view) {
        EventBusModel eventBusModel;
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_update_password:
                intent=new Intent(this, AccountNumManagerActivity.class);
                // When user info has not loaded yet, the isBind extra is omitted rather than sent
                // as a default.
                if (userInfoBean != null) {
                    int isBind = userInfoBean.getIsBind();
                    intent.putExtra("isBind", String.valueOf(isBind));
                }
                startActivity(intent);
                break;
            case R.id.ll_clear_cache:
                // Deletes the contents of the app cache directory, then recomputes so the
                // displayed size matches.
                DataCleanManager.deleteFileAll(getCacheDir());
                setCacheSize();
                break;
            case R.id.ll_about_our:
                startActivity(new Intent(this, AboutOurActivity.class));

                break;
            case R.id.cb_exit_login:
                // Nothing is changed until the sure case below runs.
                showDialog("确定退出", this);

                break;
            case R.id.tv_dialog_cancel:
                dimissDialog();
                break;
            case R.id.tv_dialog_sure:
                eventBusModel = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
                eventBusModel.put("type", -1);
                MobclickAgent.onEvent(this, "7");//友盟自定义点击事件
                // Stored as the four-character string "null", not a null reference.
                setUid("null");
                // The event is posted before HomeActivity starts.
                EventBus.getDefault().post(eventBusModel);
                intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                // A null listener means the outcome of removing WeChat authorization is not
                // observed.
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
                dimissDialog();
                break;
        }
    }

    private void setCacheSize() {
        // If measuring fails, the stack trace is printed and the text keeps its previous value.
        try {
            String size = DataCleanManager.getCacheSize(getCacheDir());
            tvCacheSize.setText(size);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //获取用户信息
    public void getUserInfo() {
        // Tied to the lifecycle so a late reply does not reach a finished activity.
        UrlServiceApi.instance().getUserInfo(getUid())
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<UserInfoBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        // A failed request only shows a toast; userInfoBean keeps its previous
                        // value.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        // Any code other than 2000 leaves the previous userInfoBean in place.
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            userInfoBean = userInfoBeanBaseBean.getResult();
                        }
                    }
                });
    }
}
