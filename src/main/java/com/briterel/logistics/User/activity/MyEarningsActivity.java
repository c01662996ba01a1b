/*
 * Shows a user's earnings summary. onCreate binds the views, sets the toolbar title and calls
 * getData. getData requests the figures for getUid(); on a response whose code is 2000 it stores
 * the deposit balance and passes the result to initData, which fills the text views. The stored
 * mBalanceDeposit is shared state that onClick later forwards to MyShenqingtixianActivity. Other
 * taps close the screen or open MyTuiguangActivity or MyTeamActivity.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.MyEarningsBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;

/**
 * 我的收益页面
 */

public class MyEarningsActivity extends BaseActivity {

    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.tv_my_earnings_money)
    TextView mTvMyEarningsMoney;
    @BindView(R.id.tv_my_earnings_wjssy)
    TextView mTvMyEarningsWjssy;
    @BindView(R.id.tv_my_earnings_ktxje)
    TextView mTvMyEarningsKtxje;
    @BindView(R.id.tv_my_earnings_wdtg)
    TextView mTvMyEarningsWdtg;
    @BindView(R.id.rl_my_earnings_wdtg)
    RelativeLayout mRlMyEarningsWdtg;
    @BindView(R.id.tv_my_earnings_wdtd)
    TextView mTvMyEarningsWdtd;
    @BindView(R.id.rl_my_earnings_wdtd)
    RelativeLayout mRlMyEarningsWdtd;
    @BindView(R.id.tv_my_earnings_sqtx)
    TextView mTvMyEarningsSqtx;
    @BindView(R.id.rl_my_earnings_sqtx)
    RelativeLayout mRlMyEarningsSqtx;


    /**
     * Integer deposit balance from the last successful response, read by onClick for the
     * "balanceDeposit" extra. It stays 0 until a response with code 2000 arrives, so a tap before
     * loading finishes passes 0.
     */
    private int mBalanceDeposit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any field use, because the title line below and initData both
        // dereference bound views.
        ButterKnife.bind(this);
        mMyToobarTitle.setText("我的收益");

        getData();
    }

    public void getData() {
        // compose(bindToLifecycle()) ties the request to this activity's lifecycle, so the
        // callbacks below are not delivered after the activity is gone.
        UrlServiceApi.instance().myEarnings(getUid())
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<MyEarningsBean>(this) {

                    @Override
                    public void error(Throwable e) {
                        // A failure only shows a toast: the views keep their layout text and
                        // mBalanceDeposit keeps its previous value.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<MyEarningsBean> myEarningsBeanBaseBean) {
                        // Only code 2000 updates state; a response with any other code is ignored
                        // without a message.
                        if (myEarningsBeanBaseBean.getCode() == 2000) {
                            MyEarningsBean.ResultBean result = myEarningsBeanBaseBean.getResult().getResult();
                            // The integer form is cached here for the withdrawal screen, while
                            // initData displays the separate string form from
                            // getBalanceDepositStr.
                            mBalanceDeposit = result.getBalanceDeposit();
                            initData(result);
                        }
                    }
                });
    }

    /**
     * Copies the preformatted string fields straight into the views and appends a unit suffix to
     * the two counts. For example, a getPopuCnt() of 3 shows "3 单" and a getTeamCnt() of 12 shows
     * "12 人".
     */
    public void initData(MyEarningsBean.ResultBean bean) {
        mTvMyEarningsMoney.setText(bean.getProceedsCntStr());
        mTvMyEarningsWjssy.setText(bean.getBalanceProceedsStr());
        mTvMyEarningsKtxje.setText(bean.getBalanceDepositStr());
        mTvMyEarningsWdtg.setText(bean.getPopuCnt() + " 单");
        mTvMyEarningsWdtd.setText(bean.getTeamCnt() + " 人");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_earnings;
    }

    /**
     * One handler serves the four clickable views; an id not listed in the switch does nothing.
     */
    @OnClick({R.id.my_toobar_back, R.id.rl_my_earnings_wdtg, R.id.rl_my_earnings_wdtd, R.id.rl_my_earnings_sqtx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;

            case R.id.rl_my_earnings_wdtg:
                Intent tuiguangIntent = new Intent(MyEarningsActivity.this, MyTuiguangActivity.class);
                startActivity(tuiguangIntent);
                break;

            case R.id.rl_my_earnings_wdtd:
                Intent teamIntent = new Intent(MyEarningsActivity.this, MyTeamActivity.class);
                startActivity(teamIntent);
                break;

            case R.id.rl_my_earnings_sqtx:
                Intent sqtxIntent = new Intent(MyEarningsActivity.this, MyShenqingtixianActivity.class);
                // Sends the cached integer under the key "balanceDeposit", so the receiving screen
                // must read it with the same key as an int.
                sqtxIntent.putExtra("balanceDeposit", mBalanceDeposit);
                startActivity(sqtxIntent);
                break;
        }
    }
}
