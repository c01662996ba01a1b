/*
 * Shows a detail screen for one vehicle: its title and price arrive as Intent extras, and a list
 * of sections is built from the carInfoItem string array. onCreate must run initView before
 * setListener and initData, because both use the views that initView looks up. The consult button
 * goes through callPhone, which checks the CALL_PHONE permission and, when it is missing, requests
 * it with code 100. onRequestPermissionsResult then opens the dialer whether or not the permission
 * was granted.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

public class CartInfoActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mLinearLayoutContainer;
    private TextView mTextViewTellConsult;
    private String[] mStrings;
    private Intent intent;
    private int position;
    private TextView title;
    private ImageView back;
    private int type;
    private TextView mTvCarName;
    private TextView mTvCarPrice;
    private ImageView mIvInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart_info;
    }

    private void setListener() {
        mTextViewTellConsult.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    private void initData() {
        mStrings = getResources().getStringArray(R.array.carInfoItem);
        // 获取传来的数据
        intent = getIntent();
        // Both integer extras fall back to -1 when the caller did not put them in the Intent.
        position = intent.getIntExtra("position", -1);
        type = intent.getIntExtra("type", -1);
        String titles = intent.getStringExtra("title");
        String price = intent.getStringExtra("price");
        title.setText(titles);
        mIvInfo.setImageResource(R.drawable.back_arrows);
        mTvCarName.setText(titles);
        mTvCarPrice.setText(price);
        // addItem has to run after mStrings is loaded at the top of this method, since it iterates
        // over that array.
        addItem();
    }

    private void initView() {
        mLinearLayoutContainer = (LinearLayout) findViewById(R.id.ll_activit_car_info);
        mTextViewTellConsult = (TextView) findViewById(R.id.tv_activity_carinfo_tell_consult);
        back = (ImageView) findViewById(R.id.iv_lvxingse_back);
        title = (TextView) findViewById(R.id.tv_lvxingse_title);
        mIvInfo = (ImageView) findViewById(R.id.iv_iamge);
        mTvCarName = (TextView) findViewById(R.id.tv_chexing);
        mTvCarPrice = (TextView) findViewById(R.id.tv_carprice);
    }

    /**
     * 根据资源循环添加item
     */
    private void addItem() {
        // Adds one row per array entry, in array order, and an empty array adds nothing. Each row
        // is inflated without a parent (null root) and is appended to mLinearLayoutContainer at
        // the end of each pass.
        for (int i = 0; i < mStrings.length; i++) {
            View view = View.inflate(this, R.layout.item_cart_info, null);
            TextView title = (TextView) view.findViewById(R.id.tv_item_car_info_title);
            LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_item_car_info);
            // 条件判断添加自定义布局
            switch (mStrings[i]) {
                case "分期方案":
                    title.setText("分期方案");
                    View.inflate(this, R.layout.item_car_info_fenqifangan, container);
                    break;
                case "车辆图片":
                    title.setText("车辆图片");
                    // Adds exactly three placeholder images, each MATCH_PARENT wide and
                    // WRAP_CONTENT tall, stacked in the row's container.
                    for (int j = 0; j < 3; j++) {
                        ImageView imageView = new ImageView(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        imageView.setImageResource(R.drawable.back_arrows);
                        imageView.setLayoutParams(params);
                        container.addView(imageView);
                    }
                    break;
            }
            mLinearLayoutContainer.addView(view);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_activity_carinfo_tell_consult:
                // The same fixed number is dialled again in both branches of
                // onRequestPermissionsResult, so all three places must change together.
                callPhone(4000773737L);      // 咨询电话
                break;
            case R.id.iv_lvxingse_back:     // 返回
                finish();
                break;
        }
    }

    // 拨打电话
    private void callPhone(long number) {
        // When the permission is granted, this opens the dialer prefilled with a tel: URI built
        // from the long. Otherwise it asks for CALL_PHONE with request code 100, which
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            startActivity(intent);
        } else {        //权限申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:   //拨打电话
                // grantResults can be empty if the request was interrupted, hence the length
                // check. On a grant, callPhone runs again and now passes its check. On a refusal
                // or an empty result the dialer is opened directly, so the user reaches the dialer
                // in either case.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(4000773737L);
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 4000773737L)));
                }
                break;
        }
    }
}
