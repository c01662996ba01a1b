/*
 * Runs the "ask for the lowest price" form for one second-hand car brand. The dealer id, brand
 * name and brand id arrive as intent extras. The user enters a name and a phone number, asks for
 * an SMS code, and then submits. Sending a code starts a 60-second countdown on the send button,
 * driven by mHandler and the shared field time. Submitting posts all five values to the server and
 * closes the screen on success.
 */
package com.briterel.logistics.secondCar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.SecondAskLowParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.utils.EditCheckUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手车: 询底价页面
 */
public class SecondCarEnquiryActivity extends BaseActivity {

    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mIvSecondHandToolbarBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondHandToolbarTitle;
    @BindView(R.id.tv_second_car_enquiry_type)
    TextView mTvSecondCarEnquiryType;
    @BindView(R.id.et_second_car_name)
    EditText mEtSecondCarName;
    @BindView(R.id.et_second_car_number)
    EditText mEtSecondCarNumber;
    @BindView(R.id.et_second_car_verify)
    EditText mEtSecondCarVerify;
    @BindView(R.id.tv_second_car_enquiry_send)
    TextView mTvSecondCarEnquirySend;
    @BindView(R.id.tv_second_car_enquiry_cimmit)
    TextView mTvSecondCarEnquiryCimmit;
    /**
     * Created when the activity is built, so its Runnables run on the main thread. onDestroy
     * clears it so a running countdown stops touching views.
     */
    private Handler mHandler = new Handler();
    //经销商id
    private String mDealerId;
    //品牌名称
    private String mBrandName;
    //品牌id
    private String mBrandId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used only after super.onCreate returns, not before.
        mTvSecondHandToolbarTitle.setText("询底价");
        //获取传递过来的数据
        Intent intentEnquiry = getIntent();
        //获取经销商id
        mDealerId = intentEnquiry.getStringExtra("dealer_id");
        //获取品牌名称
        mBrandName = intentEnquiry.getStringExtra("brand_name");
        //获取品牌ID
        mBrandId = intentEnquiry.getStringExtra("brand_id");

        initView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_car_enquiry;
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown Runnable before the views go away; without this it would
        // keep reposting itself every second.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 数据填充
     */
    private void initView() {
        //二手车品牌
        mTvSecondCarEnquiryType.setText(mBrandName);
    }

    /**
     * One handler serves three views. Each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_second_hand_toolbar_back,R.id.tv_second_car_enquiry_cimmit,R.id.tv_second_car_enquiry_send})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_second_hand_toolbar_back:
                finish();
            break;
            case R.id.tv_second_car_enquiry_cimmit:
                //提交
                if (TextUtils.isEmpty(mEtSecondCarName.getText())){
                    toast("请输入您的姓名");
                }else if (TextUtils.isEmpty(mEtSecondCarVerify.getText())){
                    toast("请输入验证码");
                }else {
                    String sName = mEtSecondCarName.getText().toString();
                    String sNumber = mEtSecondCarNumber.getText().toString();
                    String sCaptcha = mEtSecondCarVerify.getText().toString();
                    submitInquiryData(sName,sNumber,mDealerId,mBrandId,sCaptcha);
                }
                break;
            case R.id.tv_second_car_enquiry_send:
                //发送验证码
                if (EditCheckUtil.isMobileNO(mEtSecondCarNumber.getText().toString())){
                    // The number must pass EditCheckUtil.isMobileNO before a code is requested.
                    // The type value 5 is sent unchanged.
                    sendCaptcha(mEtSecondCarNumber.getText().toString(), 5);
                }else {
                    toast("请输入有效的手机号码");
                }

                break;
        }
    }

    /**
     * 询底价提交
     */
    private void submitInquiryData(String name,String mobile,String dealer_id,String brand_id,String captcha){

        SecondAskLowParam askLowParam = new SecondAskLowParam(name,mobile,dealer_id,brand_id,captcha);

        // observeOn(mainThread) lets onNext show toasts and call finish(). The subscription is
        // composed with the activity's lifecycle binding.
        UrlServiceApi.instance().secondInquiryLow(askLowParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {

                        int code = stringBaseBean.getCode();

                        // Code 2000 confirms and closes the screen. For 9011 the server's own
                        // message is shown. Any other code changes nothing on screen.
                        if (code == 2000){
                            toast("询底价已提交");
                            finish();
                        }else if (code == 9011){
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    //发送验证码
    private void sendCaptcha(String phoneNum, int type) {
        //将用户的手机号,验证码类型封装进bean类
        SendCodeParam bean = new SendCodeParam(phoneNum, type);
        // This chain sets no schedulers, so the callbacks below use mHandler to do their UI work
        // on the main thread.
        UrlServiceApi.instance().captcha(bean).compose(this.<BaseBean<SendCodeParam>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SendCodeParam>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", String.valueOf(e.getMessage()));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                toast("网络异常，请检查网络设置");
                            }
                        });
                    }

                    @Override
                    public void onNext(BaseBean<SendCodeParam> sendCodeParamBaseBean) {
                        String message = sendCodeParamBaseBean.getMessage();
                        if (sendCodeParamBaseBean.getCode() == 2000) {
                            //倒计时, 每秒刷新一次按钮文字
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (time > 0) {
                                        mTvSecondCarEnquirySend.setClickable(false);
                                    }
                                    if (time <= 0) {
                                        mTvSecondCarEnquirySend.setText("重新发送");
                                        mTvSecondCarEnquirySend.setClickable(true);
                                        time = 60;
                                    } else {
                                        // The countdown shows the value and then decrements it
                                        // (post-decrement), so the first text shown is "60", not
                                        // "59".
                                        mTvSecondCarEnquirySend.setText(time-- + "");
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
     * Holds the seconds left on the countdown. It is shared across sends and only reset when the
     * countdown reaches zero.
     */
    int time = 60;
}
