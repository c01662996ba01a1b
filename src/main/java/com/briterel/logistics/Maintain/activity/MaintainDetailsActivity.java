/*
 * Shows one merchant's details screen, with a back button and a phone label that opens the dialer.
 * onCreate writes to the title and root views right after super.onCreate, so those bound fields
 * must already be filled by then. The phone tap first asks for CALL_PHONE through RxPermissions
 * and builds the dial intent inside the callback.
 */
package com.briterel.logistics.Maintain.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * 维修商城_商家详情_activity
 */
public class MaintainDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.maintain_details_title_iv)
    ImageView maintainDetailsTitleIv;
    @BindView(R.id.maintain_details_title_tv)
    TextView maintainDetailsTitleTv;
    @BindView(R.id.maintain_details_commercial_tv)
    TextView maintainDetailsCommercialTv;
    @BindView(R.id.maintain_details_iv_map_line)
    ImageView maintainDetailsIvMapLine;
    @BindView(R.id.maintain_details_tv_phone)
    TextView maintainDetailsTvPhone;
    @BindView(R.id.pull_lv_maintain_details)
    PullToRefreshListView pullLvMaintainDetails;
    @BindView(R.id.rootview)
    RelativeLayout rootview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is a fixed literal, so this screen shows the same heading whatever merchant
        // was picked.
        titltName.setText("****配件");
        rootview.setBackgroundColor(getResources().getColor(R.color.white_fafa));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain_details;
    }

    @OnClick({R.id.title_back, R.id.maintain_details_tv_phone, R.id.maintain_details_commercial_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.title_back:
                // The normal back path is used, so this closes the screen like the system back
                // key.
                this.onBackPressed();
                break;
            //点击拨打电话
            case R.id.maintain_details_tv_phone:
                // The dial intent starts once the CALL_PHONE request answers, granted or not;
                // ACTION_DIAL needs no permission.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                //这里的	tel后跟的是电话号码
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "110"));
                                // ACTION_DIAL only opens the dialer with the number filled in, and
                                // the user still has to press call.
                                startActivity(intent);
                            }
                        });
                break;
            // maintain_details_commercial_tv is in the @OnClick list but has no case, so its
            // clicks end here and do nothing.
            default:
                break;
        }
    }

}
