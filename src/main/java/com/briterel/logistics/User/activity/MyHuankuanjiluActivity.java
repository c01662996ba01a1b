/*
 * Shows a pull-to-refresh list under a toolbar whose back button closes the screen. The list
 * accepts pulls at both ends, but both refresh callbacks are empty, so a pull loads nothing new.
 * Rows come from a HuankuaijiluListviewAdapter created with no arguments.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.HuankuaijiluListviewAdapter;
import com.briterel.logistics.utils.PullToRefreshUtils;

public class MyHuankuanjiluActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.pull_lv_my_tuiguang)
    PullToRefreshListView mPullLvMyHkjl;
    /**
     * The inner ListView of the pull-to-refresh wrapper; the adapter goes here, while mode and
     * listener are set on the wrapper.
     */
    private ListView mListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyToobarTitle.setText("还款记录");
        initListview();

    }

    private void initListview() {
        mListView = mPullLvMyHkjl.getRefreshableView();
        mPullLvMyHkjl.setMode(PullToRefreshBase.Mode.BOTH);
        // PullToRefreshUtils.init is given the wrapper after its mode is set to BOTH.
        PullToRefreshUtils.init(mPullLvMyHkjl);
        mPullLvMyHkjl.setOnRefreshListener(this);
        mListView.setAdapter(new HuankuaijiluListviewAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tuiguang;
    }

    /**
     * Bound to the toolbar back button.
     */
    @OnClick(R.id.my_toobar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

    }
}
