/*
 * Lists the user's orders in a ListView backed by LvMyOrderAdapter, and opens a modal dialog when
 * the adapter reports a use or refund tap on a row. The activity acts both as the adapter's button
 * callback and as the click listener for the dialog's two buttons. Both buttons only toast and
 * then close the dialog through dimissOrderDialog, and the dialog's text field is never read.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.scenicSpot.adapter.LvMyOrderAdapter;

/**
 * 我的订单
 */
public class ScenicMyOrderActivity extends BaseActivity implements View.OnClickListener, LvMyOrderAdapter.OrderBtnClickListener {

    @BindView(R.id.iv_scenic_spot_toolbar_back)
    ImageView mIvScenicSpotToolbarBack;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.lv_my_order)
    ListView mLvMyOrder;
    /**
     * Holds the most recent dialog. Each showOrderDialog call builds a new one and overwrites this
     * field, so dimissOrderDialog reaches only the latest.
     */
    private Dialog orderDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvScenicSpotToolbarTitle.setText("我的订单");

        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_my_order;
    }

    private void initView() {
        // The activity is passed in so the adapter can call affirmItemListener and offItemListener
        // on it.
        LvMyOrderAdapter lvMyOrderAdapter = new LvMyOrderAdapter(this);
        mLvMyOrder.setAdapter(lvMyOrderAdapter);
    }

    @OnClick(R.id.iv_scenic_spot_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_dialog_cancel:
                toast("取消");
                dimissOrderDialog();
                break;
            case R.id.tv_order_dialog_sure:
                toast("确定");
                dimissOrderDialog();
                break;
        }
    }

    @Override
    public void affirmItemListener(int pos) {
        toast("使用" + pos);
        showOrderDialog();
    }

    @Override
    public void offItemListener(int pos) {
        toast("退款" + pos);
        showOrderDialog();
    }


    /**
     * 显示订单dialog
     */
    public void showOrderDialog() {

        // Inflated again on every call, so each dialog gets its own views and a fresh empty text
        // field.
        View inflate = View.inflate(this, R.layout.item_order_dlalog, null);

        EditText mEtOrderDialog = (EditText) inflate.findViewById(R.id.et_order_dialog);
        TextView mTvOrderDialogCancel = (TextView) inflate.findViewById(R.id.tv_order_dialog_cancel);
        TextView mTvOrderDialogSure = (TextView) inflate.findViewById(R.id.tv_order_dialog_sure);
        mTvOrderDialogCancel.setOnClickListener(this);
        mTvOrderDialogSure.setOnClickListener(this);

        orderDialog = new Dialog(this, R.style.custom_dialog2);
        orderDialog.setContentView(inflate);
        // Touches outside do not close the dialog, leaving the two buttons as the intended way
        // out.
        orderDialog.setCanceledOnTouchOutside(false);
        orderDialog.show();
    }

    public void dimissOrderDialog() {
        if (orderDialog != null && orderDialog.isShowing()) {
            orderDialog.dismiss();
        }
    }
}
