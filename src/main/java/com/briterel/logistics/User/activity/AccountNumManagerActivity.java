/*
 * Account management screen that opens the password and phone screens and binds or unbinds a
 * WeChat account. isBind holds the current state, read from the "isBind" intent extra, and decides
 * what the WeChat row does: "0" runs WeChat authorization and sends the returned unionid, "1" asks
 * for confirmation and then sends an unbind request. ifBind records which of the two is pending,
 * so the shared success handler in bindOrUnbindRequest can update isBind and the button.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.BindOrUnbindParam;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountNumManagerActivity extends TitleBaseActivity {
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.ll_change_password)
    LinearLayout mLlChangePassword;
    @BindView(R.id.ll_bind_phone)
    LinearLayout mLlBindPhone;
    @BindView(R.id.tv_bind_or_unbind)
    TextView mTvBindOrUnbind;
    @BindView(R.id.ll_bind_weixin)
    LinearLayout mLlBindWeixin;
    /**
     * Current state, "0" unbound or "1" bound; any other value, including null, leaves the button
     * as laid out.
     */
    private String isBind;
    public String unionid;//统一的id
    /**
     * Set just before each request so the success handler knows whether a bind ("1") or an unbind
     * ("0") finished; the default "2" matches neither case.
     */
    private String ifBind = "2";//是否绑定  默认为2， 0: 未绑定    1:已绑定

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //是否绑定
        isBind = getIntent().getStringExtra("isBind");
        // The bound views are used right after super.onCreate, so they must already be bound by
        // then.
        if (isBind != null) {
            switch (isBind) {
                case "0":
                    mTvBindOrUnbind.setText("绑定");
                    mTvBindOrUnbind.setBackgroundResource(R.drawable.yjjuxing_short);
                    break;
                case "1":
                    mTvBindOrUnbind.setText("解绑");
                    mTvBindOrUnbind.setBackgroundResource(R.drawable.yjjuxing_gray_short);
                    break;
            }

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_num_manager;
    }

    @Override
    public String getTitleName() {
        return "账号管理";
    }

    @OnClick({R.id.ll_change_password, R.id.ll_bind_phone, R.id.ll_bind_weixin, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_change_password:
                //修改登录密码
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.ll_bind_phone:
                //绑定手机号
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.ll_bind_weixin:
                // Values other than "0" and "1" do nothing here.
                switch (isBind) {
                    case "0":
                        //微信绑定
                        ifBind = "1";
                        weixinShouQuan();
                        break;
                    case "1":
                        //当前是绑定状态，按钮为解除绑定
                        showDialog("确定解绑？", "是", "否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_dialog_sure:
                                        //确定
                                        ifBind = "0";
                                        // Unbinding sends BindOrUnbindParam(3) without a unionid,
                                        // while binding adds the unionid from authorization.
                                        bindOrUnbindRequest(new BindOrUnbindParam(3));
                                        break;
                                    case R.id.tv_dialog_cancel:
                                        //取消
                                        dimissDialog();
                                        break;
                                }

                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * 请求友盟微信的授权
     */
    private void weixinShouQuan() {
        // Only onComplete acts; on error or cancel nothing is sent and ifBind stays "1" until the
        // next action.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Map.get gives null here if the platform data has no "unionid" key.
                unionid = data.get("unionid");
                BindOrUnbindParam bindOrUnbindParam = new BindOrUnbindParam(3, unionid);
                bindOrUnbindRequest(bindOrUnbindParam);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    /**
     * 网络请求  绑定和解绑第三方平台
     *
     * @param bindOrUnbindParam
     */
    private void bindOrUnbindRequest(BindOrUnbindParam bindOrUnbindParam) {

        // Tied to the activity lifecycle by bindToLifecycle; network errors are ignored.
        UrlServiceApi.instance().bindOrUnbind(getUid(), bindOrUnbindParam).compose(this.<BaseBean<String>>bindToLifecycle()).subscribe(new XSubscriber<String>(this) {
            @Override
            public void error(Throwable e) {

            }

            @Override
            public void success(BaseBean<String> stringBaseBean) {
                int code = stringBaseBean.getCode();
                String message = stringBaseBean.getMessage();
                // On 2000 the dialog is dismissed and isBind and the button switch according to
                // ifBind; any other code shows the server message and leaves state and dialog
                // unchanged.
                if (code == 2000) {
                    //绑定或解绑成功
                    toast("操作成功");
                    //0为解绑，1为绑定
                    dimissDialog();
                    switch (ifBind) {
                        case "0":
                            //解除绑定成功
                            isBind = "0";
                            mTvBindOrUnbind.setText("绑定");
                            mTvBindOrUnbind.setBackgroundResource(R.drawable.yjjuxing_short);
                            break;
                        case "1":
                            //绑定成功
                            isBind = "1";
                            mTvBindOrUnbind.setText("解绑");
                            mTvBindOrUnbind.setBackgroundResource(R.drawable.yjjuxing_gray_short);
                            break;
                    }

                } else {
                    toast(message);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI, which needs them to finish the WeChat authorization
        // started in weixinShouQuan.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
