/*
 * Shows two amounts taken from the launching intent, each prefixed with a yuan sign, under a title
 * set in onCreate; tapping the back image finishes the activity.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class MyTixianActivity extends BaseActivity {


    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.tv_tixian_jine)
    TextView mTvTixianJine;
    @BindView(R.id.tv_tixian_yue)
    TextView mTvTixianYue;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tixian;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyToobarTitle.setText("提现");
        int txje=getIntent().getIntExtra("txje",0);
        String dqje=getIntent().getStringExtra("dqje");
        // txje arrives as an int (0 when the extra is absent) and multiplying by 1.0 makes it a
        // double, so 50 is shown as "￥50.0"; dqje is a string shown as given.
        mTvTixianJine.setText("￥"+txje*1.0);
        mTvTixianYue.setText("￥"+dqje);
    }

    @OnClick(R.id.my_toobar_back)
    public void onClick() {
        finish();
    }
}
