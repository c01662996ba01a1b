/*
 * Lists personnel for the current uid, ten per page, with pull-down to reload and pull-up to load
 * more. The fields page and totalPage carry paging state between calls: getData(1) replaces the
 * list and getData(2) appends to it. Pull-up moves page forward before the request and error rolls
 * it back. A row tap opens PerMnPerActivity with that row's lyId.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.User.adapter.PerMnAdapter;
import com.briterel.logistics.entityBean.PerMnBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 人员管理
 */
public class PerMnActivity extends TitleBaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @BindView(R.id.pull_ListView)
    PullToRefreshListView pullListView;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<PerMnBean.DataBean> list;
    private PerMnAdapter adapter;
    /**
     * One-based number of the page that the next request asks for.
     */
    private int page = 1;
    /**
     * Set only from a code 2000 response, so it stays 0 until one arrives and any pull-up before
     * then reports that there is no more data.
     */
    private int totalPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        PullToRefreshUtils.init(pullListView);

        pullListView.setEmptyView(rlEmptyView);

        list = new ArrayList<PerMnBean.DataBean>();
        adapter = new PerMnAdapter(list);
        pullListView.setOnRefreshListener(this);
        pullListView.setAdapter(adapter);
        pullListView.setOnItemClickListener(this);
        getData(1);
    }

    /**
     * type 1 means reload from page 1 and clear the list first; type 2 means append the page that
     * page now points to.
     */
    private void getData(final int type) {
        UrlServiceApi.instance()
                .perMn(getUid(), page, 10)
                .compose(PerMnActivity.this.<BaseBean<PerMnBean>>bindToLifecycle())
                .subscribe(new XSubscriber<PerMnBean>(this) {

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // Undoes the increment from onPullUpToRefresh so the next pull-up asks for
                        // the same page again; a failed reload leaves page at 1.
                        if (type == 2) {
                            page--;
                        }
                    }

                    @Override
                    public void complete() {
                        // Ends the pull indicator only when a pull started this request, so the
                        // first load from init does not touch it.
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void success(BaseBean<PerMnBean> payBeanBaseBean) {
                        // 2000 fills or extends the list, 4042 empties it so the empty view shows,
                        // and any other code leaves the list as it was.
                        if (payBeanBaseBean.getCode() == 2000) {
                            totalPage = payBeanBaseBean.getResult().getTotalPages();
                            if (type == 1) {
                                list.clear();
                            }
                            list.addAll(payBeanBaseBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                        }
                        if (payBeanBaseBean.getCode() == 4042) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_per_mn;
    }

    @Override
    public String getTitleName() {
        return "人员管理";
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        page = 1;
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // A request goes out only while page stays within totalPage; e.g. with totalPage 3,
        // pulling at page 3 moves page to 4, shows the toast and ends the pull.
        page++;
        if (page > totalPage) {
            toast("没有更多数据");
            pullListView.onRefreshComplete();
        } else {
            Observable.timer(500, TimeUnit.MICROSECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            getData(2);
                        }
                    });

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PerMnPerActivity.class);
        // The pull-to-refresh list counts its header row in the positions it reports, so position
        // 1 is list index 0.
        intent.putExtra("id", list.get(position - 1).getLyId());
        startActivity(intent);
    }
}
