/*
 * Lets the user enter an amount, pick one of two payment methods by tapping a row, and confirm.
 * Confirmation sends the amount in hundredths to UrlServiceApi and passes the server's reply
 * either to the WeChat open SDK as a PayReq or to Alipay's PayTask. The flags isweixin and
 * iszhifubao hold the choice and start false; they are never both true, because each row's tap
 * sets one and clears the other. The Alipay reply is parsed on the main thread, and a success code
 * opens MyWalletActivity. A broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, so those two calls stay paired.
 */
package com.briterel.logistics.User.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.WXPayBean;
import com.briterel.logistics.entityBean.ZhiFuBaoPayBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.RechangeWeChatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyTopUpActivity extends BaseActivity {


    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.et_top_up)
    EditText mEtTopUp;
    @BindView(R.id.iv_topup_weixinzhifu)
    ImageView mIvTopupWeixinzhifu;
    @BindView(R.id.rl_topup_weixinzhifu)
    RelativeLayout mRlTopupWeixinzhifu;
    @BindView(R.id.iv_topup_zhifubaozhifu)
    ImageView mIvTopupZhifubaozhifu;
    @BindView(R.id.rl_topup_zhifubaozhifu)
    RelativeLayout mRlTopupZhifubaozhifu;
    @BindView(R.id.item_bottom_btn)
    CirButton mItemBottomBtn;
    /**
     * The payment choice is both false until a row is tapped and exactly one true afterwards, so
     * at most one payment path runs on confirm.
     */
    private boolean isweixin = false;
    private boolean iszhifubao = false;
    private PyaBro mPyaBro;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_top_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the title and button text are set on the next lines, since
        // those fields are null until then.
        ButterKnife.bind(this);
        mMyToobarTitle.setText("充值");
        mItemBottomBtn.setText("确认充值");

        mPyaBro = new PyaBro();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.briterel.logistics.weixinzhifu.ACTION");
        // Registered here and unregistered in onDestroy, and the two must stay balanced: Android
        // throws when unregistering a receiver that is not registered.
        registerReceiver(mPyaBro, filter);
        initEditText();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mPyaBro);
    }

    private void initEditText() {

        mEtTopUp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading decimal point gets a "0" in front of it
                int i = s.toString().indexOf(".");
                // indexOf is 0 only when the text starts with a point, so ".5" becomes "0.5".
                // setText fires this watcher again, but the point is then at index 1, so it stops.
                // The cursor is moved to the end because setText resets it.
                if (i == 0) {
                    mEtTopUp.setText("0" + mEtTopUp.getText().toString());
                    mEtTopUp.setSelection(mEtTopUp.getText().length());
                }


            }
        });
    }

    @OnClick({R.id.my_toobar_back, R.id.rl_topup_weixinzhifu, R.id.rl_topup_zhifubaozhifu, R.id.item_bottom_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.rl_topup_weixinzhifu:
                // Tapping the row that is already selected changes nothing; otherwise it selects
                // this method, clears the other and swaps the two check images.
                if (!isweixin) {
                    isweixin = true;
                    iszhifubao = false;
                    mIvTopupWeixinzhifu.setImageResource(R.mipmap.xuanzhong);
                    mIvTopupZhifubaozhifu.setImageResource(R.mipmap.xuanzhong_no);
                }
                break;
            case R.id.rl_topup_zhifubaozhifu:
                if (!iszhifubao) {
                    isweixin = false;
                    iszhifubao = true;
                    mIvTopupWeixinzhifu.setImageResource(R.mipmap.xuanzhong_no);
                    mIvTopupZhifubaozhifu.setImageResource(R.mipmap.xuanzhong);
                }
                break;
            case R.id.item_bottom_btn:
                //充值
                if (TextUtils.isEmpty(mEtTopUp.getText())) {
                    toast("请输入充值金额");
                } else {
                    // A lone point has already been turned into "0." by the watcher; that parses
                    // to 0.0 and is caught as not positive below.
                    double money = Double.parseDouble(mEtTopUp.getText().toString());
                    if (money > 0) {
                        // With no method chosen, only a toast is shown; the flags are exclusive,
                        // so at most one of the two calls below runs.
                        if (!iszhifubao && !isweixin) {
                            toast("请选择支付方式");
                        }
                        if (iszhifubao) {
                            initZhifubao(money);
                        }
                        if (isweixin) {
                            initWeixin(money);
                        }
                    } else {
                        toast("请输入有效金额");
                    }
                }

                break;
        }
    }

    private void initWeixin(double money) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // The amount is sent multiplied by 100, so 12.5 becomes 1250.0 in the request body.
        UrlServiceApi.instance().weiXinpPay(getUid(), new RechangeWeChatPay(money * 100)).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<WXPayBean>>() {
            @Override
            public void onError(Throwable e) {
                // Errors are only logged; String.valueOf turns a null message into the text "null"
                // instead of failing.
                Log.e("weiXinOnError", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(BaseBean<WXPayBean> wxPayBeanBaseBean) {
                // Only reply code 2000 builds and sends a PayReq; any other code is ignored
                // without a message to the user.
                if (wxPayBeanBaseBean.getCode() == 2000) {
                    WXPayBean result = wxPayBeanBaseBean.getResult();
                    PayReq request = new PayReq();
                    request.appId = result.getAppId();
                    request.partnerId = result.getMchId();
                    request.prepayId = result.getOrderId();
                    // The package value is a fixed string, while the other fields are copied from
                    // the server's result, with the order id used as prepayId.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = result.getNonceStr();
                    request.timeStamp = result.getTimeStamp();
                    request.sign = result.getSign();
                    msgApi.sendReq(request);
                }
            }
        });

    }

    private void initZhifubao(double money) {
        // subscribeOn(Schedulers.io()) runs the request and the map on an IO thread, which payV2
        // needs because it blocks until the Alipay flow returns. observeOn(mainThread) then moves
        // the result back before onNext.
        UrlServiceApi.instance().zhiFuBaoPay(getUid(), new RechangeWeChatPay(100 * money)).
                observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                map(new Func1<BaseBean<ZhiFuBaoPayBean>, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(BaseBean<ZhiFuBaoPayBean> zhiFuBaoPayBeanBaseBean) {
                        // The map emits null unless the code is 2000, and code 4012 also opens the
                        // login screen; onNext checks for that null.
                        Map<String, String> stringStringMap = null;
                        if (zhiFuBaoPayBeanBaseBean.getCode() == 2000) {
                            PayTask alipay = new PayTask(MyTopUpActivity.this);
                            String aliPayParam = zhiFuBaoPayBeanBaseBean.getResult().getAliPayParam();
                            stringStringMap = alipay.payV2(aliPayParam, true);

                        }

                        if (zhiFuBaoPayBeanBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        }
                        return stringStringMap;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new CusSubScriber<Map<String, String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e("zhiFuBaoOnError", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // No payment was started when the server did not answer 2000
                        if (stringStringMap == null) {
                            return;
                        }
                        // The "result" entry is JSON whose alipay_trade_app_pay_response.code must
                        // equal "10000" to open the wallet. Other codes leave the screen as it is,
                        // and JSON without those keys only prints a stack trace.
                        String result = stringStringMap.get("result");

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject response = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                            String code = response.getString("code");
                            if (code.equals("10000")) {
                                startActivity(new Intent(MyTopUpActivity.this,MyWalletActivity.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Matches intents by the same action string used in the filter registered in onCreate.
     */
    class PyaBro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.briterel.logistics.weixinzhifu.ACTION")) {
            }
        }
    }
}
