/*
 * Shows the activity_second_hand_issue_info layout under the title 发布须知; the bound back button
 * finishes the activity.
 */
package com.briterel.logistics.secondCar.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

public class SecondHandIssueInfoActivity extends BaseActivity {
    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mIvSecondHandToolbarBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondHandToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvSecondHandToolbarTitle.setText("发布须知");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_issue_info;
    }

    @OnClick(R.id.iv_second_hand_toolbar_back)
    public void onClick() {
        finish();
    }

}
