/*
 * Lets a user pick a merchant type to join, then opens either an application screen or a details
 * screen based on their stored status. getUser_2 fetches the user, stores userInfoBean and colours
 * the labels through initView. getUser_2 runs at creation, after every returning activity result,
 * and when a sticky EventBus Integer equal to 30011 arrives. onClick does nothing but show a toast
 * until a fetch has succeeded.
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

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.activity.TravelMotorDetailsActivity;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class JoinActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    FaceTextView titltName;
    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;
    /**
     * Stays null until the first successful getUser_2 response; onClick reads the status and
     * applied type from it.
     */
    private UserInfoBean userInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titltName.setText("商户入驻");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            onBackPressed();
            }
        });

        getUser_2();
        // Because the subscription is sticky, an Integer posted before this registration is
        // delivered now and may start a second fetch.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join;
    }

    @OnClick({R.id.tv01, R.id.tv02, R.id.tv03,})
    public void onClick(View view) {
        Intent intent;
        if (userInfoBean==null){
            toast("获取用户信息失败，请稍后重试");
            return;
        }
        int authStatusCom =userInfoBean .getAuthStatusCom();

        // Status 1 or 3 limits the user to the type stored in applyType. For example, with
        // applyType 2, a view whose tag is "1" only shows a toast. A matching tag opens
        // TravelMotorDetailsActivity, and any other status opens TravelJoinActivity for every
        // button.
        if (authStatusCom==1 ||authStatusCom==3){
            // 只能进入已申请的入驻类型
            String tag = (String) view.getTag();
            int applyTypeCom = userInfoBean.getApplyType();
            if (Integer.valueOf(tag) != applyTypeCom) {
                toast("您已申请入驻了" + (applyTypeCom == 0 ? "未入驻" : applyTypeCom == 1 ? "旅行社" : applyTypeCom == 2 ? "车队" : applyTypeCom == 3 ? "景区" : applyTypeCom == 4 ? "酒店" : applyTypeCom == 5 ? "饭店" : ""));
                return;
            }else {
                intent = new Intent(this, TravelMotorDetailsActivity.class);
            }
        }else {
            intent = new Intent(this, TravelJoinActivity.class);
        }
        // The extra stored under "intent" is chosen by view id, not by tag: tv01 sends 3, tv02
        // sends 1 and tv03 sends 2.
        switch (view.getId()) {
            case R.id.tv01:
                intent.putExtra("intent", 3);
                break;
            case R.id.tv02:
                intent.putExtra("intent", 1);
                break;
            case R.id.tv03:
                intent.putExtra("intent", 2);
                break;
        }
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches for any request or result code, including a cancelled screen, so the status is
        // read again whenever a started screen returns.
        getUser_2();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void update(Integer integer) {
        // Any other Integer value is ignored.
        if (integer == 30011)
            getUser_2();
    }


    private void initView(int index) {
        // Child i turns dark when i equals 2 * index - 2, and every other TextView turns to
        // text_666. So index 1 marks child 0 and index 2 marks child 2. Index -1 gives -4, which
        // matches no child, and the check below then turns every TextView dark.
        for (int i = 0; i < llRootview.getChildCount(); i++) {
            View view = llRootview.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (i == (2 * index - 2))
                    textView.setTextColor(getResources().getColor(R.color.black_111));
                else
                    textView.setTextColor(getResources().getColor(R.color.text_666));

                if (index == -1) {
                    //未开通
                    textView.setTextColor(getResources().getColor(R.color.black_111));
                }
            }

        }
    }
    /**
     * 入驻类型
     * 1.	旅行社
     * 2.	车队
     * 3.	景区
     * 4.	酒店
     * 5.	饭店
     */
    private void getUser_2() {
        UrlServiceApi.instance().getUserInfo(getUid())
                          .compose(this.<BaseBean<UserInfoBean>>bindToLifecycle())
                        .subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                toast("网络异常，请检查网络设置");
                            }

                            @Override
                            public void onNext(BaseBean<UserInfoBean> response) {
                                // Only code 2000 stores the result and recolours the labels.
                                // Statuses 0 and 2 make every label dark, and other statuses mark
                                // the applied type. Code 4012 calls startLoginActivity(1), and any
                                // other code shows the server's message.
                                if (response.getCode() == 2000) {
                                    setUserMessage(response.getResult());
                                    userInfoBean = response.getResult();
                                    int authStatus=userInfoBean.getAuthStatusCom();
                                    if (authStatus ==0||authStatus==2){
                                        initView(-1);
                                    } else {
                                        initView(userInfoBean.getApplyType());
                                    }

                                } else if (response.getCode() == 4012) {
                                    startLoginActivity(1);
                                } else {
                                    toast(response.getMessage());
                                }

                            }
                        });


    }
}
