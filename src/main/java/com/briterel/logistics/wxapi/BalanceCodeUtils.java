/*
 * Pays an order from the account balance. onCreate reads the SubmitOrderBean from the launching
 * intent's "payModel" extra and shows a CusPayDialog whose bottom button calls pay. pay sends the
 * order id, deposit and info fees to commitOrderYuePay, and the answer goes to the pager held by
 * the base class. A network error goes to onError, while an answer goes to commitOrder with 1 for
 * code 2000 and 2 for any other code. onDestory dismisses a dialog that is still showing and
 * releases the activity.
 */
package com.briterel.logistics.wxapi;

import android.os.Bundle;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.BalancePay;
import com.briterel.logistics.particulars.CusPayDialog;

/**
 * payWay 4：物流订单（"payModel"，SubmitOrderBean）的定金与信息费从账户余额支付，先在CusPayDialog中确认
 */
public class BalanceCodeUtils extends BaseCodeUtils {

    private BaseActivity activity;
    private CusPayDialog dialog;

    public BalanceCodeUtils(IWXAPIPayPager pager) {
        super(pager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, BaseActivity context) {
        activity = context;
        final SubmitOrderBean order = (SubmitOrderBean) context.getIntent().getSerializableExtra("payModel");
        dialog = new CusPayDialog(context, context).setOnClickBottomListener(new CusPayDialog.OnClickBottomListener() {
            @Override
            public void onBottomBtnClick() {
                pay(order);
            }
        });
        dialog.show();
    }

    private void pay(SubmitOrderBean order) {
        UrlServiceApi.instance()
                .commitOrderYuePay(activity.getUid(), new BalancePay(order.getWlOrderId(), order.getDeposit(), order.getInfoFees()))
                .subscribe(new XSubscriber<String>(activity) {
                    @Override
                    public void error(Throwable e) {
                        iwxapiPayPager.onError();
                    }

                    @Override
                    public void success(BaseBean<String> json) {
                        dialog.dismiss();
                        // The dialog is dismissed whatever the code is, and the server's message
                        // is shown as a toast only when the code is not 2000.
                        if (json.getCode() != 2000) {
                            activity.toast(json.getMessage());
                        }
                        iwxapiPayPager.commitOrder(json.getCode() == 2000 ? 1 : 2);
                    }
                });
    }

    @Override
    public void onDestory() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Drops the activity reference so this helper no longer holds the activity after it is
        // destroyed.
        activity = null;
    }
}
