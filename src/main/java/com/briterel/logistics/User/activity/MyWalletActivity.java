/*
 * Shows the wallet balance and a paged list of expense records, with a toolbar button that opens
 * top-up and a bottom button that opens the withdrawal screen. onCreate reads the balance string
 * from the launching intent, strips its commas for display, and derives a whole-number amount for
 * the withdrawal screen. Every onResume reloads page one through getData, and a pull-up fetches
 * the next page of ten into the same list. Once any record arrives, the balance label is
 * overwritten with the first record's balance. Pressing back posts an EventBus message before the
 * screen closes.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.WalletListviewAdapter;
import com.briterel.logistics.entityBean.MyExpenseRecordBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.PullToRefreshUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2  {
    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.tv_my_balance)
    TextView mTvMyBalance;
    @BindView(R.id.tv_my_surplus)
    TextView mTvMySurplus;
    @BindView(R.id.ll_may_wallet_no_record)
    LinearLayout mLlMayWalletNoRecord;
    @BindView(R.id.pull_lv_my_wallet)
    PullToRefreshListView mPullLvMyWallet;
    @BindView(R.id.ll_may_wallet_record)
    LinearLayout mLlMayWalletRecord;
    @BindView(R.id.item_bottom_btn)
    TextView mItemBottomBtn;
    /**
     * This is the 1-based page of the latest request. getData(1) resets it, onPullUpToRefresh
     * increments it before requesting, and a next-page load that fails or returns a code other
     * than 2000 steps it back so the same page is asked for again.
     */
    private int page = 1; //  当前页的页码
    /**
     * The list is only cleared and refilled in place, followed by notifyDataSetChanged, so the
     * list handed to the adapter in onCreate is never replaced.
     */
    private List<MyExpenseRecordBean.ResultBean.DataBean> data; //数据
    private WalletListviewAdapter mWalletListviewAdapter;//消费记录
    /**
     * Taken from the latest response with code 2000 and 0 before one arrives, so a pull-up before
     * then gives page > totalPager and shows the no-more-data toast.
     */
    private int totalPager;//总的页数
    private String wallet;////余额
    /**
     * The balance truncated to an int, passed to the withdrawal screen as the "balanceDeposit"
     * extra.
     */
    private int balanceDeposit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mMyToobarTitle.setText("我的钱包");
        TextView topUp = (TextView) findViewById(R.id.my_toobar_cir_but);
        topUp.setVisibility(View.VISIBLE);
        topUp.setText("充值");
        topUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, MyTopUpActivity.class));
            }
        });
        //余额
        wallet = getIntent().getStringExtra("wallet");
        // 去掉千位分隔符
        String[] split = wallet.split(",");
        // Joining the comma-split pieces removes thousands separators: "1,234.56" splits into "1"
        // and "234.56" and becomes "1234.56", which Double.parseDouble accepts.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            String  s = split[i];
            stringBuffer.append(s);
        }
        Log("MyWallet",stringBuffer.toString());
        mTvMyBalance.setText("￥ " + stringBuffer.toString());
        Double aDouble = Double.parseDouble(stringBuffer.toString());

        // intValue truncates toward zero, so 1234.56 becomes 1234.
        balanceDeposit = aDouble.intValue();

        data = new ArrayList<>();
        //设置上拉加载更多
        mPullLvMyWallet.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        PullToRefreshUtils.init(mPullLvMyWallet);
        mPullLvMyWallet.setOnRefreshListener(this);
        mWalletListviewAdapter = new WalletListviewAdapter(data);
        mPullLvMyWallet.setAdapter(mWalletListviewAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including after the top-up or withdrawal screen
        // closes, and replaces the list with page one.
        getData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * A refresh value of 1 starts over: page goes back to 1 and the list is cleared when data
     * arrives. Any other value appends the page already held in page. Each request asks for 10
     * records and is bound to the activity lifecycle.
     */
    public void  getData(final int refresh) {
        if (refresh == 1) {
            page = 1;
        }

        UrlServiceApi.instance().woDeXiaoFeiJiLv(getUid(),page,10).compose(this.<MyExpenseRecordBean>bindToLifecycle()).subscribe(new CusSubScriber<MyExpenseRecordBean>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // Only a next-page load rolls page back, so the next pull-up requests the same
                // page again.
                if (refresh != 1) {
                    page--;
                }
                // The isRefreshing check means a load started from onResume, with no gesture in
                // progress, leaves the indicator alone.
                if (mPullLvMyWallet.isRefreshing()) {
                    mPullLvMyWallet.onRefreshComplete();
                }
            }

            @Override
            public void onCompleted() {
                if (mPullLvMyWallet.isRefreshing()) {
                    mPullLvMyWallet.onRefreshComplete();
                }
            }

            @Override
            public void onNext(MyExpenseRecordBean myExpenseRecordBean) {
                if (myExpenseRecordBean.getCode() == 2000) {
                    mLlMayWalletNoRecord.setVisibility(View.GONE);
                    mLlMayWalletRecord.setVisibility(View.VISIBLE);

                    MyExpenseRecordBean.ResultBean result = myExpenseRecordBean.getResult();
                    totalPager = result.getTotalPages();
                    if (refresh == 1) {
                        data.clear();
                    }
                    data.addAll(result.getData());
                    // The first record's balance string replaces the value from the intent. With
                    // no records, the intent value stays on screen.
                    if(data.size()>0){

                        mTvMyBalance.setText("￥ "+data.get(0).getBalanceStr());
                    }

                    mWalletListviewAdapter.notifyDataSetChanged();
                } else if (refresh != 1) {
                    page--;
                }

            }
        });


    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        // Example: with totalPager 3 and page 3 loaded, page becomes 4 and no request is sent.
        // After one second the runnable closes the indicator and shows a toast, and page stays at
        // 4.
        if (page > totalPager) {
            mPullLvMyWallet.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullLvMyWallet.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        } else {
            getData(2);
        }
    }

    @Override
    public void onBackPressed() {
        // The USER_FRAGMENT code is posted to the default EventBus before the activity finishes,
        // so subscribers are told whether the user leaves through the toolbar icon or the system
        // back key.
        EventBus.getDefault().post(new EventBusModel(EventBusCode.USER_FRAGMENT));
        super.onBackPressed();
    }

    @OnClick({R.id.my_toobar_back, R.id.item_bottom_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                onBackPressed();
                break;
            case R.id.item_bottom_btn:
                Intent intent = new Intent(this, MyShenqingtixianActivity.class);
                // This sends the truncated integer, not the displayed decimal string.
                intent.putExtra("balanceDeposit",balanceDeposit);
                startActivity(intent);
                break;
        }
    }
}
