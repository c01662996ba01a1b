/*
 * Order detail screen that declares eleven bound views from activity_scenic_order_details, sets
 * the toolbar title, and returns to the previous screen when the back icon is tapped. None of the
 * detail text views is written in this class, so they show whatever the layout supplies.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

public class ScenicOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_scenic_spot_toolbar_back)
    ImageView mIvScenicSpotToolbarBack;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.tv_scenic_order_details_mprq)
    TextView mTvScenicOrderDetailsMprq;
    @BindView(R.id.tv_scenic_order_details_rs)
    TextView mTvScenicOrderDetailsRs;
    @BindView(R.id.tv_scenic_order_details_name)
    TextView mTvScenicOrderDetailsName;
    @BindView(R.id.tv_scenic_order_numerical)
    TextView mTvScenicOrderNumerical;
    @BindView(R.id.tv_scenic_order_info_name)
    TextView mTvScenicOrderInfoName;
    @BindView(R.id.tv_scenic_order_date)
    TextView mTvScenicOrderDate;
    @BindView(R.id.tv_scenic_order_info_number)
    TextView mTvScenicOrderInfoNumber;
    @BindView(R.id.tv_scenic_order_info_explain)
    TextView mTvScenicOrderInfoExplain;
    @BindView(R.id.tv_scenic_order_info_proof)
    TextView mTvScenicOrderInfoProof;

    /**
     * The title is the only view set here; it relies on the fields being bound before
     * super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvScenicSpotToolbarTitle.setText("订单详情");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_order_details;
    }

    /**
     * Treated the same as the system back key, so it leaves through the normal back handling.
     */
    @OnClick(R.id.iv_scenic_spot_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
