/*
 * Shows a paged list of the user's promotion records, with pull-to-refresh at both ends. onCreate
 * requests page 1. Each response either replaces the shared data list (page 1) or extends it, then
 * rebuilds the adapter and ends the refresh animation. Pull-down reloads page 1. Pull-up asks for
 * the next page only while fewer rows are held than the server-reported total, and the counter i
 * tracks the last page requested. A failed page after the first rolls i back, so the next pull-up
 * asks for that page again.
 */
package com.briterel.logistics.User.activity;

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
import com.briterel.logistics.User.adapter.TuiguangListviewAdapter;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.MyPopuBean;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTuiguangActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2{

    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.pull_lv_my_tuiguang)
    PullToRefreshListView mPullLvMyTuiguang;
    @BindView(R.id.rl_tuiguang_no)
    RelativeLayout mRlTuiguangNo;
    /**
     * Rows gathered across all loaded pages; cleared only when a page-1 response arrives.
     */
    private List<MyPopuBean.ResultBean.DataBean> data;
    private ListView mListView;
    /**
     * Total row count from the last response with code 2000; pull-up compares data.size() against
     * it, and while it is 0 no further page is requested.
     */
    private int mTotal;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tuiguang;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyToobarTitle.setText("我的推广");
        // The list shows this layout whenever its adapter holds no rows.
        mPullLvMyTuiguang.setEmptyView(mRlTuiguangNo);
        data = new ArrayList<>();
        getData(1);
    }

    /**
     * Fetches one page of 10 rows for the current user; bindToLifecycle ties the subscription to
     * this activity's lifecycle.
     */
    public void getData(final int page) {
        UrlServiceApi.instance().myPopu(getUid(), page, 10).compose(this.<MyPopuBean>bindToLifecycle())
                .subscribe(new CusSubScriber<MyPopuBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // onPullUpToRefresh already incremented i before calling here, so undo it;
                        // e.g. page 3 fails, i goes from 3 back to 2 and the next pull-up requests
                        // page 3 again.
                        if (page > 1) {
                            i--;
                        }
                        mPullLvMyTuiguang.onRefreshComplete();
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(MyPopuBean bean) {
                        // Page 1 comes from onCreate or pull-down, so paging restarts and old rows
                        // are dropped.
                        if (page == 1) {
                            i = 1;
                            data.clear();
                        }
                        // Rows are appended only for code 2000; any other code still redraws the
                        // list and ends the refresh.
                        if (bean.getCode() == 2000) {
                            mTotal = bean.getResult().getTotal();
                            data.addAll(bean.getResult().getData());
                        }
                        initListview(data);
                        mPullLvMyTuiguang.onRefreshComplete();
                    }
                });
    }

    /**
     * Re-applies the refresh mode, styling and listener and sets a new adapter on every call, so
     * after each response the list is rebuilt from the whole data list.
     */
    private void initListview(List<MyPopuBean.ResultBean.DataBean> data) {
        mListView = mPullLvMyTuiguang.getRefreshableView();
        mPullLvMyTuiguang.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(mPullLvMyTuiguang);
        mPullLvMyTuiguang.setOnRefreshListener(this);
        TuiguangListviewAdapter listviewAdapter = new TuiguangListviewAdapter();
        listviewAdapter.setData(data);
        mListView.setAdapter(listviewAdapter);
    }


    @OnClick(R.id.my_toobar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        getData(1);
    }

    /**
     * Last page number requested; onNext resets it to 1 for page 1 and onError rolls it back on
     * failure.
     */
    int i = 1;
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: mTotal 25 with 20 rows held requests page 3; once 25 rows are held, the else
        // branch runs.
        if (data.size() < mTotal) {
            getData(++i);
        } else {
            // onRefreshComplete runs after a 1000 ms delay rather than at once, followed by a
            // no-more-data toast.
            mPullLvMyTuiguang.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullLvMyTuiguang.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }
}
