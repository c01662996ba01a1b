/*
 * Hosts the payment screens and receives WeChat pay responses. onCreate and onNewIntent pass the
 * intent to the WeChat API, which calls onResp with the result. The "payWay" extra selects both
 * the layout and the helper: 1 is top-up with WalletCodeUtils, 2 is order payment with
 * CommitMoneyUtils, and 4 uses BalanceCodeUtils on the result layout. Any other value shows the
 * result layout with no helper. Helpers report back through the IWXAPIPayPager methods, which show
 * a toast or a result dialog.
 */
package com.briterel.logistics.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.OrderActivity;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, IWXAPIPayPager {

    private static final String APP_ID = "YOUR_WX_APP_ID";//微信开放平台的应用id
    private IWXAPI api;

    private BaseCodeUtils baseCodeUtils; //支付工具类
    private int payWay; //支付类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
        initBaseCodeUtils(savedInstanceState);
    }

    private void initBaseCodeUtils(Bundle savedInstanceState) {
        // A missing extra gives -1 and no helper; 3 or any other unlisted value also leaves
        // baseCodeUtils null.
        payWay = getIntent().getIntExtra("payWay", -1);
        if (payWay != -1) {
            if (payWay == 1) {
                baseCodeUtils = new WalletCodeUtils(this);
            }
            if (payWay == 2) {
                baseCodeUtils = new CommitMoneyUtils(this);
            }
            if (payWay == 4) {
                baseCodeUtils = new BalanceCodeUtils(this);
            }

            if (baseCodeUtils != null) {
                baseCodeUtils.onCreate(savedInstanceState,this);
            }
        }

    }

    @Override
    public int getLayoutId() {
        int payWay = getIntent().getIntExtra("payWay", -1);
        // This must agree with initBaseCodeUtils, because CommitMoneyUtils looks up its views in
        // the chosen layout. payWay 1 and 2 get their own layouts, while 4 and every other value
        // use weixin_pay_result.
        return payWay == 1 ? R.layout.activity_my_top_up :
                payWay == 2 ? R.layout.activity_pay_new_order : R.layout.weixin_pay_result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the launch one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int i = baseResp.errCode;
        // errCode 0 is WeChat's success code; any other value, including a user cancel, shows the
        // failure dialog.
        if (i == 0) {
            showCommitSuccess("支付成功");
        } else {
            showCommitSuccess("支付失败");
        }
    }

    @Override
    public void onError() {
        toast("网络异常，请检查网络设置");
    }

    @Override
    public void welletCode(int code) {
        if (code == 1) {
            toast("充值成功");
        } else {
            toast("充值失败");
        }
        // Top-up results close the screen after the toast instead of showing a dialog.
        finish();
    }

    @Override
    public void commitOrder(int code) {
        if (code == 1) {
            showCommitSuccess("支付成功");
        } else {
            showCommitSuccess("支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baseCodeUtils != null) {
            // Lets the helper release its activity reference.
            baseCodeUtils.onDestory();
        }
    }

    private void showCommitSuccess(String msg) {
        showDialog(msg, "查看订单", "返回首页", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                switch (v.getId()) {
                    // Cancel returns to the home screen. Confirm posts ORDER_FINISH, sets result
                    // 5044 and opens the order list. Both buttons close this screen.
                    case R.id.tv_dialog_cancel:
                        startActivity(new Intent(WXPayEntryActivity.this, HomeActivity.class));
                        finish();
                        break;
                    case R.id.tv_dialog_sure:
                        EventBus.getDefault().post(new EventBusModel(EventBusCode.ORDER_FINISH));

                        dimissDialog();
                        setResult(5044);
                        intent = new Intent(WXPayEntryActivity.this, OrderActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
    }

}
