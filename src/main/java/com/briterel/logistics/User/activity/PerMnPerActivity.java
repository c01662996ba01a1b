/*
 * Lists the entries under one personnel item, whose id comes from the "id" extra (PerMnActivity
 * sends the row's lyId), using the same paging scheme as PerMnActivity. init wires the adapter to
 * a shared list and loads page 1. Pull-down resets to page 1 and replaces the list, and pull-up
 * requests the next page while it is within totalPage. Rows have no click action here.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.User.adapter.PerMnPerAdapter;
import com.briterel.logistics.entityBean.PerMnPerBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class PerMnPerActivity extends TitleBaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.pull_ListView)
    PullToRefreshListView pullListView;
    /**
     * Shares list with getData, which fills it in place and then notifies the adapter.
     */
    private PerMnPerAdapter adapter;
    private List<PerMnPerBean.DataBean> list;
    private int page = 1;
    /**
     * Comes from the last code 2000 response and stays 0 before one arrives, which makes every
     * pull-up stop at once.
     */
    private int totalPage;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    /**
     * Passed unchanged to perMnPer on every request; it is null if the extra was absent.
     */
    private String id1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id1 = this.getIntent().getStringExtra("id");

        init();
    }

    private void init() {
        PullToRefreshUtils.init(pullListView);
        pullListView.setEmptyView(rlEmptyView);
        list = new ArrayList<>();
        adapter = new PerMnPerAdapter(list);
        pullListView.setOnRefreshListener(this);
        pullListView.setAdapter(adapter);

        getData(1);
    }

    /**
     * type 1 clears the list before adding and type 2 appends; only type 2 has its page increment
     * undone on error.
     */
    private void getData(final int type) {

        UrlServiceApi.instance()
                .perMnPer(id1, page, 10)
                .compose(PerMnPerActivity.this.<BaseBean<PerMnPerBean>>bindToLifecycle())
                .subscribe(new XSubscriber<PerMnPerBean>(this) {

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        if (type == 2) {
                            page--;
                        }
                    }

                    @Override
                    public void complete() {
                        // The first load starts without a pull gesture, so the indicator is ended
                        // only while a pull is active.
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void success(BaseBean<PerMnPerBean> payBeanBaseBean) {
                        if (payBeanBaseBean.getCode() == 2000) {
                            totalPage = payBeanBaseBean.getResult().getTotalPages();
                            if (type == 1) {
                                list.clear();
                            }
                            list.addAll(payBeanBaseBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                        }
                        // 4042 empties the list so the empty view appears; other codes apart from
                        // 2000 change nothing.
                        if (payBeanBaseBean.getCode() == 4042) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        page = 1;
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: with totalPage 2, a pull at page 2 makes page 3, which is past the last page,
        // so the toast shows and the pull ends with no request. Page stays at 3 until a pull-down
        // resets it.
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
    public int getLayoutId() {
        return R.layout.activity_per_mn_per;
    }

    @Override
    public String getTitleName() {
        return "名单详情";
    }
}
