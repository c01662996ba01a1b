/*
 * Shows a detail page for one used car: onCreate sets the toolbar, then addItemData stacks one
 * inflated card per entry of mStrings into mLlSecondCarInfo and fills each card from the fixed
 * arrays in this class. Clicks from the bound toolbar and consult views, and from the dealer-count
 * label that addItemData wires to this activity, all arrive at onClick, which dispatches on the
 * view id. The dealer card's adapter and label are created inside addItemData and kept in fields,
 * so onClick's dealer branch depends on addItemData having run first.
 */
package com.briterel.logistics.secondCar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.RecommedAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.secondCar.adapter.LvSecondBaojiaAdapter;
import com.briterel.logistics.utils.DensityUtil;

public class SecondCarInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mSecondCarInfoBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondInfoTitle;
    /**
     * Not bound by annotation: it is set only when addItemData builds the dealer card, and stays
     * null before that.
     */
    TextView jsxTv;
    @BindView(R.id.iv_second_hand_toolbar_share)
    ImageView mIvSecondHandShare;
    @BindView(R.id.ll_second_car_info)
    LinearLayout mLlSecondCarInfo;
    private LvSecondBaojiaAdapter mLvSecondBaojiaAdapter;
    @BindView(R.id.tv_second_car_info_consult)
    TextView mTvSecondCarInfoConsult;
    /**
     * Card titles in display order. Each must match a case label in addItemData, or its card is
     * still added but with no title set and nothing filled in.
     */
    private String[] mStrings = new String[]{"车辆信息","经销商报价","同品牌推荐","同价位推荐"};
    /**
     * Paired by index with peiZhiValues, so key j is shown beside value j. peiZhiValues therefore
     * needs at least as many entries; both arrays hold 7.
     */
    private String[] peiZhiKey = new String[]{"发动机品牌:","驱动形式:","车辆类型:","燃料类型:","排放标准:","车辆颜色:","看车地点:"};
    private String[] peiZhiValues = new String[]{"潍柴","其他","小型轿车","汽油","国四","黑色","环球大厦"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound fields are read right after this call, so they must already be set when it
        // returns.
        super.onCreate(savedInstanceState);
        mTvSecondInfoTitle.setText("奥迪A6L");
        mIvSecondHandShare.setVisibility(View.VISIBLE);
        addItemData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_car_info;
    }

    @OnClick({R.id.iv_second_hand_toolbar_back,R.id.iv_second_hand_toolbar_share,R.id.tv_second_car_info_consult})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_second_hand_toolbar_back:
                finish();
                break;
            case R.id.tv_second_baojia_dial:
                // The dial and ask cases expect the clicked view to carry a tag. If getTag()
                // returned null, the toString call would throw here.
                String dial = v.getTag().toString();
                toast("拨"+dial);
                break;
            case R.id.tv_second_baojia_ask:
                String ask = v.getTag().toString();
                toast("询"+ask);
                startActivity(new Intent(this,SecondCarEnquiryActivity.class));
                break;
            case R.id.tv_second_info_jingxiaoshang:
                // Expands the dealer list from its initial 3 rows to priceList.length (5), then
                // hides the label, so the expand click cannot happen twice.
                mLvSecondBaojiaAdapter.setQuantity(priceList.length);
                mLvSecondBaojiaAdapter.notifyDataSetChanged();
                jsxTv.setVisibility(View.GONE);
                break;
            case R.id.tv_second_car_info_consult:
                // Opens the dialer through callPhone. As the last case it needs no break.
                callPhone("4000000000");
        }
    }
    private void addItemData() {
        // Each pass inflates a card, fills its inner container according to the title, and appends
        // the card, so cards appear in mStrings order.
        for(int i = 0;i<mStrings.length;i++){
            View view = View.inflate(this,R.layout.item_second_car_info,null);
            TextView ifTitle = (TextView) view.findViewById(R.id.tv_item_second_car_info_title);
            LinearLayout ifContainer = (LinearLayout) view.findViewById(R.id.ll_item_second_car_info);
            switch (mStrings[i]){
                case "车辆信息":
                    ifTitle.setText("车辆信息");
                    // Only this card gets extra bottom padding, taken from DensityUtil.dip2px with
                    // 10.
                    ifContainer.setPadding(0,0,0,DensityUtil.dip2px(this,10));
                    for (int j=0;j<peiZhiKey.length;j++){
                        View itemPzView = View.inflate(this,R.layout.item_second_car_info_parameters,null);
                        ((TextView)itemPzView.findViewById(R.id.tv_item_second_info_parameters_key)).setText(peiZhiKey[j]);
                        ((TextView)itemPzView.findViewById(R.id.tv_item_second_info_parameters_value)).setText(peiZhiValues[j]);
                        ifContainer.addView(itemPzView);
                    }
                    break;
                case "经销商报价":
                    ifTitle.setText("经销商报价");
                    View itemViewRecBaojia = View.inflate(this,R.layout.item_second_info_baojia_view,null);
                    ListView listView = (ListView) itemViewRecBaojia.findViewById(R.id.lv_second_info_baojia);
                    jsxTv = (TextView) itemViewRecBaojia.findViewById(R.id.tv_second_info_jingxiaoshang);
                    mLvSecondBaojiaAdapter = new LvSecondBaojiaAdapter(this);
                    // The list starts with 3 rows. The label's click, handled in onClick, raises
                    // the count to priceList.length.
                    mLvSecondBaojiaAdapter.setQuantity(3);
                    listView.setAdapter(mLvSecondBaojiaAdapter);
                    // priceList holds 5 entries, because the trailing comma adds none, so the
                    // label reads 共5家经销商.
                    jsxTv.setText("共"+priceList.length+"家经销商");
                    // Routes the label's click to onClick, where the tv_second_info_jingxiaoshang
                    // case handles it.
                    jsxTv.setOnClickListener(this);
                    ifContainer.addView(itemViewRecBaojia);
                    break;
                case "同品牌推荐":
                    ifTitle.setText("同品牌推荐");
                    // Both recommendation cards use the same layout and each gets a new
                    // RecommedAdater. They differ only in title.
                    View itemViewRecPrice = View.inflate(this,R.layout.item_second_info_recommed_view,null);
                    GridView gridView = (GridView)itemViewRecPrice.findViewById(R.id.gvsh_item_second_recommed);
                    gridView.setAdapter(new RecommedAdater(this));
                    ifContainer.addView(itemViewRecPrice);
                    break;
                case "同价位推荐":
                    ifTitle.setText("同价位推荐");
                    View itemViewRecPinpai = View.inflate(this,R.layout.item_second_info_recommed_view,null);
                    GridView gridViewPinpai = (GridView)itemViewRecPinpai.findViewById(R.id.gvsh_item_second_recommed);
                    gridViewPinpai.setAdapter(new RecommedAdater(this));
                    ifContainer.addView(itemViewRecPinpai);
                    break;

            }
            mLlSecondCarInfo.addView(view);

        }

    }
    /**
     * Only the length of this array is used here. As an instance field it is initialised before
     * onCreate runs, even though it is declared after addItemData.
     */
    String[] priceList = new String[]{"25.3万","23.5万","14万","52万","31.5万",};
    /**
     * Dials; when CALL_PHONE is not granted it also requests the permission with request code
     * 100. ACTION_DIAL needs no permission.
     */
    private void callPhone(String phone) {
        //检查是否获得了权限（Android6.0运行时权限）
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            //Android6.0运行时权限
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
            startActivity(intent);
        } else {
            //Android6.0运行时权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            // The dialer starts right after the request without waiting for the user's answer,
            // because requestPermissions returns immediately.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
