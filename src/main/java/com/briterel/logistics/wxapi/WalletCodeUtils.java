/*
 * Drives the wallet top-up screen. It binds the activity's views, records which of two payment
 * channels was picked, validates the typed amount and asks the server for a payment order in
 * cents. For WeChat, the returned order fields are handed to the WeChat app through its SDK. For
 * Alipay, the returned order string is paid through PayTask on a background thread, and the parsed
 * outcome is reported to the pager callback as 1 for success or 2 for failure. onCreate must run
 * before any click, and onDestory cancels both requests.
 */
package com.briterel.logistics.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.WXPayBean;
import com.briterel.logistics.entityBean.ZhiFuBaoPayBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.RechangeWeChatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 充值钱包
 */
public class WalletCodeUtils extends BaseCodeUtils implements View.OnClickListener {

    private ImageView imageViewBack;
    private TextView textViewTitle;
    private EditText editTextMoney;
    private ImageView imageViewWeixinPay;
    private ImageView imageViewZhiFuBaoPay;
    private RelativeLayout relativeLayoutWeiXin;
    private RelativeLayout relativeLayoutZhifuBao;
    private TextView cirButtonPay;
    /**
     * -1 means no channel is chosen yet, 1 means WeChat and 2 means Alipay; only the two row
     * clicks change it.
     */
    private int payWay = -1;
    /**
     * Set in onCreate and cleared in onDestory after both subscriptions are cancelled, since their
     * callbacks use it.
     */
    private BaseActivity activity;
    /**
     * Kept so onDestory can cancel an in-flight request.
     */
    private Subscription weixinSubscription;
    private Subscription zhifubaoSubscription;

    public WalletCodeUtils(IWXAPIPayPager iwxapiPayPager) {
        super(iwxapiPayPager);
    }


    @Override
    public void onCreate(Bundle bundle, BaseActivity activity) {
        this.activity = activity;
        // Views must be looked up before initData attaches listeners to them.
        initView(activity);
        initData();
    }

    private void initData() {
        textViewTitle.setText("充值");
        imageViewBack.setOnClickListener(this);
        relativeLayoutWeiXin.setOnClickListener(this);
        relativeLayoutZhifuBao.setOnClickListener(this);
        cirButtonPay.setOnClickListener(this);
    }

    private void initView(Activity activity) {
        imageViewBack = (ImageView) activity.findViewById(R.id.my_toobar_back);
        textViewTitle = (TextView) activity.findViewById(R.id.my_toobar_title);
        editTextMoney = (EditText) activity.findViewById(R.id.et_top_up);

        imageViewWeixinPay = (ImageView) activity.findViewById(R.id.iv_topup_weixinzhifu);
        imageViewZhiFuBaoPay = (ImageView) activity.findViewById(R.id.iv_topup_zhifubaozhifu);
        relativeLayoutWeiXin = (RelativeLayout) activity.findViewById(R.id.rl_topup_weixinzhifu);
        relativeLayoutZhifuBao = (RelativeLayout) activity.findViewById(R.id.rl_topup_zhifubaozhifu);

        cirButtonPay = (TextView) activity.findViewById(R.id.item_bottom_btn);
        cirButtonPay.setText("立即充值");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_toobar_back:
                this.activity.finish();
                break;
            case R.id.rl_topup_weixinzhifu:
                // The two check icons are toggled as a pair so only the chosen channel shows as
                // selected.
                this.imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong);
                this.imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong_no);
                payWay = 1;
                break;
            case R.id.rl_topup_zhifubaozhifu:
                this.imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong);
                this.imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong_no);
                payWay = 2;
                break;
            case R.id.item_bottom_btn://价格换成分
                String s = editTextMoney.getText().toString();
                // Checks run in this order: empty amount, then missing channel, then an
                // unparseable number. Each one ends with a toast and sends no request.
                if (s.length() == 0) {
                    this.activity.toast("支付金额不能为空");
                    break;
                } else if (payWay == -1) {
                    this.activity.toast("请选择支付方式");
                    break;
                }
                double money;
                try {
                    // The amount is entered in yuan, and the request multiplies it by 100, so 12.5
                    // becomes 1250.0.
                    money = Double.valueOf(s);
                } catch (NumberFormatException e) {
                    this.activity.toast("请输入有效金额");
                    break;
                }
                if (payWay == 1)
                    initWeixin(money);
                else
                    initZhifubao(money);
                break;
        }

    }

    private void initWeixin(double v) {
        // Created for each payment; the app must be registered with WeChat before sendReq.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        weixinSubscription = UrlServiceApi.instance().weiXinpPay(activity.getUid(), new RechangeWeChatPay(v * 100))
                .subscribe(new XSubscriber<WXPayBean>(activity) {
                    @Override
                    public void error(Throwable e) {
                        // Network or server errors reach the pager as onError rather than as
                        // welletCode.
                        iwxapiPayPager.onError();
                    }

                    @Override
                    public void success(BaseBean<WXPayBean> wxPayBeanBaseBean) {
                        // Only code 2000 produces a payment request; any other code ends here with
                        // no callback.
                        if (wxPayBeanBaseBean.getCode() == 2000) {
                            WXPayBean wxPay = wxPayBeanBaseBean.getResult();
                            PayReq request = new PayReq();
                            request.appId = wxPay.getAppId();
                            request.partnerId = wxPay.getMchId();
                            request.prepayId = wxPay.getOrderId();
                            // The WeChat SDK expects this fixed package value for app payments.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = wxPay.getNonceStr();
                            request.timeStamp = wxPay.getTimeStamp();
                            request.sign = wxPay.getSign();
                            msgApi.sendReq(request);
                        }
                    }
                });
    }


    /**
     * 通过服务器返回的数据结果在程序中分析出是否支付失败或者成功
     */
    private void initZhifubao(double v) {
        zhifubaoSubscription = UrlServiceApi.instance().zhiFuBaoPay(activity.getUid(), new RechangeWeChatPay(v * 100))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseBean<ZhiFuBaoPayBean>, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(BaseBean<ZhiFuBaoPayBean> zhiFuBaoPayBeanBaseBean) {
                        Map<String, String> stringStringMap = null;
                        if (zhiFuBaoPayBeanBaseBean.getCode() == 2000) {
                            final PayTask alipay = new PayTask(activity);
                            final String aliPayParam = zhiFuBaoPayBeanBaseBean.getResult().getAliPayParam();
                            stringStringMap = alipay.payV2(aliPayParam, true);//true 出现的弹出的支付提示加载
                        }
                        // Code 4012 sends the user to log in. The null map returned for it, or for
                        // any code other than 2000, is dropped in onNext.
                        if (zhiFuBaoPayBeanBaseBean.getCode() == 4012) {
                            activity.startLoginActivity(1);
                        }
                        return stringStringMap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusSubScriber<Map<String, String>>() {
                    @Override
                    public void onError(Throwable e) {
                        iwxapiPayPager.onError();
                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        /**
                         * 返回结果中 alipay_trade_app_pay_response 的 code 为 "10000" 表示支付成功
                         */
                        if (stringStringMap == null)
                            return;
                        // payV2 returns a map whose result entry is a JSON string; a parse failure
                        // is reported as failure (2).
                        String result = stringStringMap.get("result");
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject jsonObject1 = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                            String code = jsonObject1.getString("code");
                            if (code.equals("10000")) {
                                iwxapiPayPager.welletCode(1);
                            } else
                                iwxapiPayPager.welletCode(2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iwxapiPayPager.welletCode(2);
                        }
                    }
                });
    }

    @Override
    public void onDestory() {
        // Cancels pending requests and drops the activity reference so this helper does not keep
        // the page alive after it is destroyed.
        if (weixinSubscription != null)
            weixinSubscription.unsubscribe();
        if (zhifubaoSubscription != null)
            zhifubaoSubscription.unsubscribe();
        if (activity != null)
            activity = null;
    }
}
