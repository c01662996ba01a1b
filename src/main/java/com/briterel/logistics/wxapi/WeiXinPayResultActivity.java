/*
 * Shows the outcome of a WeChat payment, passed in as the int extra result, and closes on either
 * the back button or the bottom button.
 */
package com.briterel.logistics.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.CirButton;

/**
 * 微信支付结果返回页面
 */
public class WeiXinPayResultActivity extends TitleBaseActivity {
    private int result;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.item_bottom_btn)
    CirButton itemBottomBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to -1, so only an explicit 0 shows success; every other value
        // shows the failure image and text.
        result = getIntent().getIntExtra("result", -1);
        if (result == 0) {
            ivLogo.setImageResource(R.mipmap.success_tianxian);
            tvPayResult.setText("支付成功");
        } else {
            ivLogo.setImageResource(R.drawable.weixin_pay_error);
            tvPayResult.setText("支付失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wei_xin_pay_result;
    }

    @Override
    public String getTitleName() {
        return "支付结果";
    }

    /**
     * Both buttons only finish the activity; nothing is returned to the caller.
     */
    @OnClick({R.id.item_bottom_btn, R.id.my_toobar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.item_bottom_btn:
                finish();
                break;
        }
    }


}
