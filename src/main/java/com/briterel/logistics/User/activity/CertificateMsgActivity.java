/*
 * Shows the user's certification screen. On creation it wires up its views and requests the user's
 * info for getUid(). When the reply code is 2000, it animates an integrity gauge up to the
 * returned value and labels the member, car and company items with status text and colour. Tapping
 * an item opens the matching detail screen and passes along the label currently shown, so the
 * labels set by initData decide what those screens receive. Every way back posts an event to the
 * event bus before the screen closes.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.IntegrityView;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

public class CertificateMsgActivity extends BaseActivity implements View.OnClickListener {

    protected ImageView mIvBackLoginandregister;
    protected TextView mTvTitleLoginandregister;
    protected IntegrityView mIntegrityView;
    protected TextView mTvIfMemberCompelte;
    protected TextView mTvIfCarComplete;
    protected TextView mTvIfCompanyComplete;
    protected LinearLayout mLlCarMsg;
    protected LinearLayout mLlMemberMsg;
    protected LinearLayout mLlCompanyMsg;
    /**
     * Set only after a successful reply and null until then, which is why onClick checks it before
     * reading avatar and mobile.
     */
    private UserInfoBean userInfoBean;
    /**
     * Target value for the gauge animation, copied from the user info's integrity value.
     */
    int certificateProgress;
    /**
     * Current step of the gauge animation, raised by one per tick until it passes
     * certificateProgress.
     */
    int progress = 0;
    /**
     * Created with the activity on the main thread, so its posted runnables run where views may be
     * touched.
     */
    private Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate_msg;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up before the request is made, since its callback writes straight
        // into them.
        initView();
        mTvTitleLoginandregister.setText("认证信息");
        // The request is bound to the activity's lifecycle. On a network error only a toast is
        // shown, and the gauge and labels are left untouched.
        UrlServiceApi.instance().getUserInfo(getUid()).compose(bindToLifecycle()).subscribe(new XSubscriber<UserInfoBean>(this) {

            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void success(BaseBean<UserInfoBean> userInfoResponse) {
                // Any code other than 2000 is ignored silently, leaving the gauge and labels as
                // they were.
                if (userInfoResponse.getCode() == 2000) {
                    userInfoBean = userInfoResponse.getResult();
                    initData(userInfoBean);
                }
            }
        });
    }

    private void initData(UserInfoBean userInfoBean) {
        // A null result draws nothing.
        if (userInfoBean != null) {
            certificateProgress = userInfoBean.getAuthIntegrity();
            int authStatusMember = userInfoBean.getAuthStatusMember();
            int authStatusCar = userInfoBean.getAuthStatusCar();
            int authStatusCom = userInfoBean.getAuthStatusCom();
            /*
            * 图标进度条逐渐变长的动画效果
            * */
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick raises progress by one and reschedules itself 30 ms later while
                    // progress is at or below the target. For example, a target of 80 gives 80
                    // gauge updates over about 2.4 seconds, and a target of 0 or less stops on the
                    // first tick without drawing.
                    progress++;
                    if (progress <= certificateProgress) {
                        mIntegrityView.setProgressCurrent(progress);
                        mHandler.postDelayed(this, 30);
                    }
                }
            });
            /*
            * 根据返回的状态码，用字符串显示在屏幕上，并且设置文字的颜色
            * */
            if (authStatusMember == 0) {
                mTvIfMemberCompelte.setText("未认证");
                mTvIfMemberCompelte.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusMember == 1) {
                mTvIfMemberCompelte.setText("认证中");
                mTvIfMemberCompelte.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusMember == 2) {
                mTvIfMemberCompelte.setText("认证失败");
                mTvIfMemberCompelte.setTextColor(getResources().getColor(R.color.helpcolor2));
            } else if (authStatusMember == 3) {
                mTvIfMemberCompelte.setText("已认证");
                mTvIfMemberCompelte.setTextColor(getResources().getColor(R.color.interspersecolor1));
            }
            if (authStatusCar == 0) {
                mTvIfCarComplete.setText("未认证");
                mTvIfCarComplete.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusCar == 1) {
                mTvIfCarComplete.setText("认证中");
                mTvIfCarComplete.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusCar == 2) {
                mTvIfCarComplete.setText("认证失败");
                mTvIfCarComplete.setTextColor(getResources().getColor(R.color.helpcolor2));
            } else if (authStatusCar == 3) {
                mTvIfCarComplete.setText("已认证");
                mTvIfCarComplete.setTextColor(getResources().getColor(R.color.interspersecolor1));
            }
            if (authStatusCom == 0) {
                mTvIfCompanyComplete.setText("未认证");
                mTvIfCompanyComplete.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusCom == 1) {
                mTvIfCompanyComplete.setText("认证中");
                mTvIfCompanyComplete.setTextColor(getResources().getColor(R.color.gray_aaa));
            } else if (authStatusCom == 2) {
                mTvIfCompanyComplete.setText("认证失败");
                mTvIfCompanyComplete.setTextColor(getResources().getColor(R.color.helpcolor2));
            } else if (authStatusCom == 3) {
                mTvIfCompanyComplete.setText("已认证");
                mTvIfCompanyComplete.setTextColor(getResources().getColor(R.color.interspersecolor1));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Every way back, including the back icon through onClick, passes here and posts
        // USER_FRAGMENT before the screen closes.
        EventBus.getDefault().post(new EventBusModel(EventBusCode.USER_FRAGMENT));
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_loginandregister) {
            onBackPressed();
        } else if (v.getId() == R.id.ll_car_msg) {
            //完成车辆信息页面
            Intent intent = new Intent(this, CarCertificateActivity.class);
            // The detail screen receives the label text itself, not the numeric status, so a tap
            // before the user info arrives passes the layout's default text.
            String certificate = mTvIfCarComplete.getText().toString();
            intent.putExtra("certificate", certificate);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_member_msg) {
            //完成信息页面
            Intent intent = new Intent(this, PersonnelMsgActivity.class);
            String certificate = mTvIfMemberCompelte.getText().toString();
            intent.putExtra("certificate", certificate);
            // Avatar and mobile are added only once the user info has loaded; before that the
            // member screen gets just the status label.
            if (userInfoBean != null) {
                String avatar = userInfoBean.getAvatar();
                String mobile = userInfoBean.getMobile();
                intent.putExtra("avatar", avatar);
                intent.putExtra("mobile", mobile);
            }
            startActivity(intent);
        } else if (v.getId() == R.id.ll_company_msg) {
            //完成公司信息页面
            Intent intent = new Intent(this, CompanyCertificateActivity.class);
            String certificate = mTvIfCompanyComplete.getText().toString();
            intent.putExtra("certificate", certificate);
            startActivity(intent);
        }
    }

    /*
    * 初始化控件
    * */
    private void initView() {
        mIvBackLoginandregister = (ImageView) findViewById(R.id.iv_back_loginandregister);
        mIvBackLoginandregister.setOnClickListener(this);
        mTvTitleLoginandregister = (TextView) findViewById(R.id.tv_title_loginandregister);
        mIntegrityView = (IntegrityView) findViewById(R.id.integrity_view);
        mTvIfMemberCompelte = (TextView) findViewById(R.id.tv_if_member_compelte);
        mTvIfCarComplete = (TextView) findViewById(R.id.tv_if_car_complete);
        mTvIfCompanyComplete = (TextView) findViewById(R.id.tv_if_company_complete);
        mLlCarMsg = (LinearLayout) findViewById(R.id.ll_car_msg);
        mLlCarMsg.setOnClickListener(this);
        mLlMemberMsg = (LinearLayout) findViewById(R.id.ll_member_msg);
        mLlMemberMsg.setOnClickListener(this);
        mLlCompanyMsg = (LinearLayout) findViewById(R.id.ll_company_msg);
        mLlCompanyMsg.setOnClickListener(this);
        mIvBackLoginandregister.setOnClickListener(this);
    }
}
