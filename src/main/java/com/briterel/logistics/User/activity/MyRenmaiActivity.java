/*
 * Shows a paged list of contacts for the level passed in the intent extra "level", loading 10
 * entries per request and appending each page to one growing list. onCreate sets the title from
 * the level and requests page 1. Each response appends to the list and rebuilds the adapter while
 * keeping the scroll position. Pulling up requests the next page until the list size reaches the
 * total the server reported. The page counter is raised before a request and lowered again on
 * failure, so a failed page is asked for again on the next pull.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.User.adapter.RenmaiListviewAdapter;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.MyRenmaiBean;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnRefreshListener2 lets one object receive both pull-down and pull-up callbacks;
 * initListview enables only pull-up.
 */
public class MyRenmaiActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.pull_lv_my_tuiguang)
    PullToRefreshListView mPullLvMyRenmai;
    @BindView(R.id.rl_tuiguang_no)
    RelativeLayout mRlTuiguangNo;

    /**
     * Level read from the intent, 0 when the extra is missing; it picks the title and is sent with
     * every page request.
     */
    private int mLevel;
    private ListView mListView;
    private RenmaiListviewAdapter renmaiListviewAdapter;
    /**
     * Total count from the last successful response, starting at 0; onPullUpToRefresh compares it
     * with the list size to decide whether another page exists.
     */
    private int mTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The code below uses the bound views directly, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null)
            mLevel = intent.getIntExtra("level", 0);

        // Any level other than 1, 2 or 3, including the default 0, leaves the title unchanged.
        switch (mLevel) {
            case 1:
                mMyToobarTitle.setText("我的熟人");
                break;
            case 2:
                mMyToobarTitle.setText("我的朋友");
                break;
            case 3:
                mMyToobarTitle.setText("我的人脉");
                break;
        }

        // The empty view is shown while the list adapter has no rows.
        mPullLvMyRenmai.setEmptyView(mRlTuiguangNo);
        // The list must exist before the first request, because onNext appends to it.
        data = new ArrayList<>();
        getData(mLevel, 1);
    }

    /**
     * Accumulates every page received and is never cleared, so each page lands after the ones
     * before it.
     */
    private List<MyRenmaiBean.ResultBean.DataBean> data;

    public void getData(int level, int page) {
        // The page size is fixed at 10, and bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        UrlServiceApi.instance().myRenmai(getUid(), level, page, 10).compose(this.<MyRenmaiBean>bindToLifecycle())
                .subscribe(new CusSubScriber<MyRenmaiBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // Undoes the increment done in onPullUpToRefresh: if page 3 fails, the
                        // counter returns to 2 and the next pull-up asks for 3 again. Page 1 is
                        // never lowered.
                        if (MyRenmaiActivity.this.page > 1)
                            MyRenmaiActivity.this.page--;
                        mPullLvMyRenmai.onRefreshComplete();
                    }

                    @Override
                    public void onNext(MyRenmaiBean bean) {
                        // Only code 2000 appends data; any other code still rebuilds the list from
                        // the rows already held and ends the refresh.
                        if (bean.getCode() == 2000) {
                            mTotal = bean.getResult().getTotal();
                            data.addAll(bean.getResult().getData());
                        }
                        initListview(data);
                        mPullLvMyRenmai.onRefreshComplete();
                    }
                });
    }

    /**
     * Builds a new adapter over the shared list on every response. It reads the first visible
     * position before the swap and restores it afterwards, so appending a page does not jump the
     * list back to the top.
     */
    private void initListview(List<MyRenmaiBean.ResultBean.DataBean> data) {

        mListView = mPullLvMyRenmai.getRefreshableView();
        int firstVisible = mListView.getFirstVisiblePosition();
        // Mode and listener are applied here on each response rather than once in onCreate.
        mPullLvMyRenmai.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        PullToRefreshUtils.init(mPullLvMyRenmai);
        mPullLvMyRenmai.setOnRefreshListener(this);

        renmaiListviewAdapter = new RenmaiListviewAdapter();
        renmaiListviewAdapter.setContext(this);
        renmaiListviewAdapter.setDataBeen(data);
        mListView.setAdapter(renmaiListviewAdapter);
        mListView.setSelection(firstVisible);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tuiguang;
    }

    @OnClick(R.id.my_toobar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

    }

    /**
     * Last page requested; it starts at 1 to match the first getData call in onCreate.
     */
    int page = 1;

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: with a total of 25, after pages 1 and 2 the list holds 20 < 25, so page 3 is
        // requested; once it holds 25 the else branch runs.
        if (data.size() < mTotal) {
            getData(mLevel, ++page);
        } else {
            // The 1000 ms delay keeps the refresh indicator visible briefly before it closes and
            // the no-more-data toast appears.
            mPullLvMyRenmai.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullLvMyRenmai.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }
}
