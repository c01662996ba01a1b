/*
 * Drives the order payment page hosted by WXPayEntryActivity. onCreate keeps the activity, binds
 * its views and reads a PayBean order from the intent. When the intent instead carries "mVip", it
 * fetches a membership renewal price and shows the balance option. The pay button starts WeChat,
 * Alipay or balance payment: a renewal asks the server for payment parameters first, while an
 * order uses the parameters inside its PayBean. Outcomes reach the host through iwxapiPayPager,
 * with commitOrder(1) for success, commitOrder(2) for a failed Alipay payment and onError for a
 * failed request; this class does not report the WeChat outcome.
 */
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
import com.briterel.logistics.entityBean.MyRenewYuePayBean;
import com.briterel.logistics.entityBean.MyVipStartBean;
import com.briterel.logistics.entityBean.WXPayBean;
import com.briterel.logistics.entityBean.ZhiFuBaoPayBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.MyRenew;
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
    /**
     * Set only after renewPrice succeeds. Once it is set, the pay button takes the renewal path
     * and payBean is not used.
     */
    private MyVipStartBean.ResultBean renew; //续费会员(MyVipActivity 传 mVip、ishk，没有 payBean)

    @Override
    public void onDestory() {
        // Drops the activity reference so this helper no longer holds the destroyed activity.
        if(activity!=null)activity=null;
    }


    /**
     * 1 is WeChat, 2 is Alipay and 3 is balance; the value stays 1 (WeChat) until the user picks
     * another row.
     */
    private int seletct = 1;    //选择的哪种支付方式
    private TextView editTextMoney;
    private BaseActivity activity;

    public CommitMoneyUtils(IWXAPIPayPager pager) {
       super(pager);

    }

    @Override
    public void onCreate(Bundle savedInstanceState, BaseActivity context){
        // activity must be set before initData runs, because initData reads the intent and views
        // through it.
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
                ((ImageView) activity.findViewById(R.id.iv_pay_yue)).setImageResource(R.mipmap.xuanzhong_no);
                seletct = 1;
                break;
            case R.id.rl_topup_zhifubaozhifu:
                imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong);
                imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong_no);
                ((ImageView) activity.findViewById(R.id.iv_pay_yue)).setImageResource(R.mipmap.xuanzhong_no);
                seletct = 2;
                break;
            case R.id.rl_pay_yue:
                imageViewWeixinPay.setImageResource(R.mipmap.xuanzhong_no);
                imageViewZhiFuBaoPay.setImageResource(R.mipmap.xuanzhong_no);
                ((ImageView) activity.findViewById(R.id.iv_pay_yue)).setImageResource(R.mipmap.xuanzhong);
                seletct = 3;
                break;

            case R.id.item_bottom_btn:
                // The checks run in this order: a loaded renewal wins, then a missing payBean ends
                // the click, then selection 1 pays with WeChat and any other selection pays with
                // Alipay. Example: on a renewal page whose price request failed, both are null, so
                // the click does nothing.
                if (renew != null) {
                    renewPay(new MyRenew(renew.getId(), renew.getGoodsIds()));
                } else if (payBean == null) {
                    return;
                } else if (seletct == 1) {
                    weiXinPay();
                } else {
                    aliPay(payBean.getAliPayRequestParams());
                }
                break;

            case R.id.my_toobar_back:
                activity.finish();
                break;
        }
    }

    private void aliPay(final String aliPayRequestParams) {
        Observable
                .create(new Observable.OnSubscribe<Map<String, String>>() {
                    @Override
                    public void call(Subscriber<? super Map<String, String>> subscriber) {
                        // payV2 blocks until the Alipay flow ends, so it runs on an io thread.
                        // subscribeOn applies to the source wherever it sits in the chain, and the
                        // result is handled on the main thread.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> stringStringMap = alipay.payV2(aliPayRequestParams, true);
                        subscriber.onNext(stringStringMap);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> stringStringMap) {
                        // The "result" entry is a JSON string; a code of "10000" in
                        // alipay_trade_app_pay_response gives commitOrder(1). Any other code, or a
                        // parse failure, gives commitOrder(2).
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
        // Order payments use the WeChat parameters already inside payBean, so no server call is
        // made here.
        PayBean.WxPayRequestParamsBean result = payBean.getWxPayRequestParams();
        PayReq request = new PayReq();
        request.appId = result.getAppId();
        request.partnerId = result.getMchId();
        // The order id from the payment parameters is sent as WeChat's prepay id.
        request.prepayId = result.getOrderId();
        // packageValue is the fixed value the WeChat SDK expects for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNonceStr();
        request.timeStamp = result.getTimeStamp();
        request.sign = result.getSign();
        // sendReq hands off to WeChat; nothing here reports the result back.
        msgApi.sendReq(request);
    }

    private void initData() {
        textViewTitle.setText("支付");
        // Only these views get this listener here; the balance row is wired in the renewal branch
        // below.
        imageViewBack.setOnClickListener(this);
        relativeLayoutWeiXin.setOnClickListener(this);
        relativeLayoutZhifuBao.setOnClickListener(this);
        cirButtonPay.setOnClickListener(this);

        // An order arrives with a serialized PayBean extra. A membership renewal instead arrives
        // with "mVip" and an "ishk" member type, which defaults to 1 when absent.
        payBean = (PayBean) activity.getIntent().getSerializableExtra("payBean");
        if (payBean == null) {
            editTextMoney.setText("0");
            if (activity.getIntent().getSerializableExtra("mVip") != null) {
                renewPrice(activity.getIntent().getIntExtra("ishk", 1));
                activity.findViewById(R.id.rl_pay_yue).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.rl_pay_yue).setOnClickListener(this);
            }
        } else {
            // Amounts are in cents: a totalValue of 1990 shows as 19.9, because the double is
            // printed without padding.
            double money = payBean.getTotalValue()/100.0;
            editTextMoney.setText(money+"");
        }
    }

    /**
     * 续费价格：ishk 1 货运会员、2 客运会员
     */
    private void renewPrice(int memberType) {
        UrlServiceApi.instance().myVipStart(memberType).subscribe(new CusSubScriber<MyVipStartBean>() {
            @Override
            public void onError(Throwable e) {
                iwxapiPayPager.onError();
            }

            @Override
            public void onNext(MyVipStartBean myVipStartBean) {
                // 2000 is the success code checked on every server reply in this class; any other
                // code leaves the price text at "0".
                if (myVipStartBean.getCode() == 2000) {
                    renew = myVipStartBean.getResult();
                    editTextMoney.setText(renew.getPrice() / 100.0 + "");
                }
            }
        });
    }

    /**
     * 续费会员：微信或支付宝的支付参数由 renew/wxPay、renew/aliPay 给出
     */
    private void renewPay(MyRenew myRenew) {
        // A renewal sends the renewal id and goods ids. Selection 1 gets WeChat parameters from
        // the server, 3 calls the balance endpoint, and any other value gets Alipay parameters.
        if (seletct == 1) {
            UrlServiceApi.instance().myRenewWeiXinpPay(activity.getUid(), myRenew).subscribe(new XSubscriber<WXPayBean>(activity) {
                @Override
                public void error(Throwable e) {
                    iwxapiPayPager.onError();
                }

                @Override
                public void success(BaseBean<WXPayBean> wxPayBeanBaseBean) {
                    // A non-2000 reply starts no payment and reports nothing.
                    if (wxPayBeanBaseBean.getCode() == 2000) {
                        WXPayBean result = wxPayBeanBaseBean.getResult();
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
                        msgApi.registerApp("YOUR_WX_APP_ID");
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
                }
            });
        } else if (seletct == 3) {
            UrlServiceApi.instance().myRenewYuePay(activity.getUid(), myRenew).subscribe(new CusSubScriber<MyRenewYuePayBean>() {
                @Override
                public void onError(Throwable e) {
                    iwxapiPayPager.onError();
                }

                @Override
                public void onNext(MyRenewYuePayBean myRenewYuePayBean) {
                    if (myRenewYuePayBean.getCode() == 2000) {
                        iwxapiPayPager.commitOrder(1);
                    } else {
                        // A refused balance payment shows the server's message and does not call
                        // commitOrder.
                        activity.toast(myRenewYuePayBean.getMessage());
                    }
                }
            });
        } else {
            // Selection 2 lands here and pays through aliPay with the parameters returned by the
            // server.
            UrlServiceApi.instance().myRenewZhiFuBaoPay(activity.getUid(), myRenew).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new XSubscriber<ZhiFuBaoPayBean>(activity) {
                @Override
                public void error(Throwable e) {
                    iwxapiPayPager.onError();
                }

                @Override
                public void success(BaseBean<ZhiFuBaoPayBean> zhiFuBaoPayBeanBaseBean) {
                    if (zhiFuBaoPayBeanBaseBean.getCode() == 2000) {
                        aliPay(zhiFuBaoPayBeanBaseBean.getResult().getAliPayParam());
                    }
                }
            });
        }
    }

    /**
     * The layout must contain all these ids, because the views are used without null checks.
     */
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
