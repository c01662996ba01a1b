package com.briterel.logistics.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommitMoneyUtils extends BaseCodeUtils implements View.OnClickListener {

    private TextView textViewTitle;
    private ImageView imageViewBack;
    private ImageView imageViewWeixinPay;
    private ImageView imageViewZhiFuBaoPay;
    private RelativeLayout relativeLayoutWeiXin;
    private RelativeLayout relativeLayoutZhifuBao;
    private TextView cirButtonPay;//支付按钮
    private PayBean payBean;   //支付信息

    @Override
    public void onDestory() {
        if(activity!=null)activity=null;
    }


    private int seletct = 1;    //选择的哪种支付方式
    private TextView editTextMoney;
    private BaseActivity activity;

    public CommitMoneyUtils(IWXAPIPayPager pager) {
       super(pager);

    }

    @Override
    public void onCreate(Bundle savedInstanceState, BaseActivity context){
        this.activity=context;
        initView(context);
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_topup_weixinzhifu:
                imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong);
                imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong_no);
                seletct = 1;
                break;
            case R.id.rl_topup_zhifubaozhifu:
                imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong);
                imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong_no);
                seletct = 2;
                break;

            case R.id.item_bottom_btn:
                if (seletct == 1) {
                    weiXinPay();
                } else {
                    aliPay();
                }
                break;

            case R.id.my_toobar_back:
                activity.finish();
                break;
        }
    }

    private void aliPay() {
        Observable
                .create(new Observable.OnSubscribe<Map<String, String>>() {
                    @Override
                    public void call(Subscriber<? super Map<String, String>> subscriber) {
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> stringStringMap = alipay.payV2(payBean.getAliPayRequestParams(), true);
                        subscriber.onNext(stringStringMap);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> stringStringMap) {
                        String result = stringStringMap.get("result");
                        try {
                            String code = new JSONObject(result)
                                    .getJSONObject("alipay_trade_app_pay_response")
                                    .getString("code");
                            iwxapiPayPager.commitOrder("10000".equals(code) ? 1 : 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iwxapiPayPager.commitOrder(2);
                        }

                    }
                });
    }

    private void weiXinPay() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayBean.WxPayRequestParamsBean result = payBean.getWxPayRequestParams();
        PayReq request = new PayReq();
        request.appId = result.getAppId();
        request.partnerId = result.getMchId();
        request.prepayId = result.getOrderId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNonceStr();
        request.timeStamp = result.getTimeStamp();
        request.sign = result.getSign();
        msgApi.sendReq(request);
    }

    private void initData() {
        textViewTitle.setText("支付");
        imageViewBack.setOnClickListener(this);
        relativeLayoutWeiXin.setOnClickListener(this);
        relativeLayoutZhifuBao.setOnClickListener(this);
        cirButtonPay.setOnClickListener(this);

        payBean = (PayBean) activity.getIntent().getSerializableExtra("payBean");
        if (payBean == null) {
            editTextMoney.setText("0");
        } else {
            double money = payBean.getTotalValue()/100.0;
            editTextMoney.setText(money+"");
        }
    }

    private void initView(Activity context) {
        imageViewBack = (ImageView) context.findViewById(R.id.my_toobar_back);
        textViewTitle = (TextView) context.findViewById(R.id.my_toobar_title);
        editTextMoney = (TextView) context.findViewById(R.id.tv_top_up);
        imageViewWeixinPay = (ImageView) context.findViewById(R.id.iv_topup_weixinzhifu);
        imageViewZhiFuBaoPay = (ImageView) context.findViewById(R.id.iv_topup_zhifubaozhifu);
        relativeLayoutWeiXin = (RelativeLayout) context.findViewById(R.id.rl_topup_weixinzhifu);
        relativeLayoutZhifuBao = (RelativeLayout) context.findViewById(R.id.rl_topup_zhifubaozhifu);
        cirButtonPay = (TextView) context.findViewById(R.id.item_bottom_btn);
        cirButtonPay.setText("立即支付");
    }
}
