/*
 * Lists the orders for getUid() in a pull-to-refresh list. onCreateView takes the list mode from
 * the host OrderActivity, and onViewCreated builds the shared data list and adapter and then loads
 * page 1. getData fetches ten orders per page and either replaces the list or appends to it. pager
 * and totalPager carry the paging state between calls: pull-down, being shown again and
 * tokenAvailable all restart at page 1, while pull-up advances one page. A tap on a tv_right view
 * requests payment details and opens WXPayEntryActivity with them.
 */
package com.briterel.logistics.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.OrderActivity;
import com.briterel.logistics.User.adapter.OrderAdater;
import com.briterel.logistics.entityBean.OrderListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.briterel.logistics.wxapi.PayBean;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我预订的订单：下拉刷新、上拉分页(每页10条)，待付款的订单可以去支付。
 */
public class OrderYourFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {
    private PullToRefreshListView pullListView;
    /**
     * The list mode copied from OrderActivity.type and passed to the adapter; inside getData the
     * parameter of the same name hides this field.
     */
    private int type;
    private int pager = 1;
    /**
     * Page count from the last successful response. It stays 0 until then, so a pull-up before the
     * first reply reports no more data.
     */
    private int totalPager;
    /**
     * The same list instance the adapter displays, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<OrderListBean.DataBean> data;
    private OrderAdater adater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.order_refresh, null);
        pullListView = (PullToRefreshListView) inflate.findViewById(R.id.pull_ListView);
        pullListView.setEmptyView(inflate.findViewById(R.id.rl_empty_view));
        // 核销凭证只针对客户的订单
        inflate.findViewById(R.id.btn_submit).setVisibility(View.GONE);
        // The host must be an OrderActivity or the cast throws. type is read here so it is set
        // before onViewCreated builds the adapter.
        OrderActivity activity = (OrderActivity) getActivity();
        type = activity.type;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PullToRefreshUtils.init(pullListView);
        pullListView.setOnRefreshListener(this);
        data = new ArrayList<>();
        adater = new OrderAdater(data, type, 0, this);
        pullListView.setAdapter(adater);
        getData(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pager = 1;
            getData(1);
        }
    }

    @Override
    public void tokenAvailable(int code) {
        pager = 1;
        getData(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            //去支付
            String id = data.get((int) v.getTag()).getId();
            UrlServiceApi.instance().payOrder(getUid(), id).compose(this.<BaseBean<PayBean>>bindToLifecycle())
                    .subscribe(new XSubscriber<PayBean>(this) {
                        @Override
                        public void error(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void success(BaseBean<PayBean> payBeanBaseBean) {
                            // Only code 2000 opens the payment screen, with payWay 2 and the
                            // returned PayBean; any other code just shows the server's message.
                            if (payBeanBaseBean.getCode() == 2000) {
                                Intent intent = new Intent(getContext(), WXPayEntryActivity.class);
                                intent.putExtra("payWay", 2);
                                intent.putExtra("payBean", payBeanBaseBean.getResult());
                                startActivity(intent);
                            } else {
                                toast(payBeanBaseBean.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pager = 1;
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: with totalPager 3, pulling at pager 3 shows the toast, while pulling at pager 2
        // moves to page 3 and appends it. In the first case the indicator is stopped 500 ms later
        // on the main thread rather than inside this callback.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    pullListView.onRefreshComplete();
                }
            });
        } else {
            pager++;
            getData(2);
        }
    }

    /**
     * 1 替换列表，2 追加到列表
     */
    private void getData(final int type) {
        UrlServiceApi.instance().orderList(getUid(), pager, 10, 0).compose(this.<BaseBean<OrderListBean>>bindToLifecycle())
                .subscribe(new XSubscriber<OrderListBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        // Undoes the increment from onPullUpToRefresh so the same page is
                        // requested on the next pull; for example, a failed load of page 3 leaves
                        // pager at 2.
                        if (type == 2) {
                            pager--;
                        }
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        // The check is needed because the initial load from onViewCreated may run
                        // without a pull in progress.
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void success(BaseBean<OrderListBean> orderListBeanBaseBean) {
                        if (orderListBeanBaseBean.getCode() == 2000) {
                            totalPager = orderListBeanBaseBean.getResult().getTotalPages();
                            // Mode 1 clears first so a reload does not duplicate rows; mode 2
                            // keeps the existing rows and appends.
                            if (type == 1) {
                                data.clear();
                            }
                            data.addAll(orderListBeanBaseBean.getResult().getData());
                            adater.notifyDataSetChanged();
                        } else if (type == 2) {
                            pager--;
                        }
                        // Code 4042 empties the list in either mode, so the empty view set in
                        // onCreateView shows.
                        if (orderListBeanBaseBean.getCode() == 4042) {
                            data.clear();
                            adater.notifyDataSetChanged();
                        }
                    }
                });
    }
}
