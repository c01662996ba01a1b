/*
 * Shows a paged, pull-to-refresh list of records fetched with keYunDaTingFindPer. The place, date
 * and count filters come from the KeCheZuLinFragment passed in the arguments under "tag". Pulling
 * down, or an EventBus event carrying ZULIN_KONGCHE, reloads page one and replaces the list;
 * pulling up requests the next page and appends it. pager and totalPager track paging and are
 * shared by the request callback and the pull handlers. Tapping a row opens
 * KeYunFindCarInfoActivity with that record's id.
 */
package com.briterel.logistics.Lobby.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.adapter.ZuLinKongCheAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.KeyYunFindPersonBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.PullToRefreshUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ZuLinKongCheFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    PullToRefreshListView pullListView;

    private View inflate;

    RelativeLayout rlEmptyView;

    //拉动刷新逻辑处理
    private int pager = 1;
    /**
     * Total page count from the last successful response. While it is 0, pull-up never sends a
     * request.
     */
    private int totalPager = 0;
    /**
     * Backing list shared with the adapter. It is assigned only in onViewCreated, then changed in
     * place and followed by notifyDataSetChanged.
     */
    private List<KeyYunFindPersonBean.DataBean> dataList;

    //数据适配器
    private ZuLinKongCheAdater zuLinKongCheAdater;

    private KeCheZuLinFragment keCheZuLinFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pull_refresh, null);

        // The filter source must be stored in the arguments under "tag" before this view is
        // created, since the arguments are read without a null check.
        keCheZuLinFragment = (KeCheZuLinFragment) getArguments().getSerializable("tag");

        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        // The first request starts before onViewCreated, and its callback uses dataList, the
        // adapter and pullListView, which are created there.
        getDataFindPerson(1);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dataList = new ArrayList<>();

        pullListView = (PullToRefreshListView) inflate.findViewById(R.id.pull_ListView);
        rlEmptyView = (RelativeLayout) inflate.findViewById(R.id.rl_empty_view);
        // The empty view appears whenever the adapter has no rows, including after a no-data
        // response clears the list.
        pullListView.setEmptyView(rlEmptyView);
        //初始化 上拉刷新、下拉加载
        PullToRefreshUtils.init(pullListView);

        zuLinKongCheAdater = new ZuLinKongCheAdater(dataList, getActivity());
        pullListView.setAdapter(zuLinKongCheAdater);

        pullListView.setOnRefreshListener(this);
        pullListView.setOnItemClickListener(this);
    }

    /**
     * 网络请求
     */
    private void getDataFindPerson(final int type) {
        UrlServiceApi.instance().keYunDaTingFindPer(pager, 10, keCheZuLinFragment.startPlace, keCheZuLinFragment.endPlace, keCheZuLinFragment.date, keCheZuLinFragment.number, 3)
                .compose(this.<BaseBean<KeyYunFindPersonBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<KeyYunFindPersonBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // A failed load-more rolls pager back so the next pull-up asks for the
                        // same page. For example, pager goes from 3 back to 2, and the next
                        // pull-up requests page 3 again.
                        if (type == 2) {
                            pager--;
                        }
                        // The refresh state is ended on failure too, so the pull gesture finishes
                        // either way.
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<KeyYunFindPersonBean> keyYunLobbyBean) {
                        //请求成功
                        if (keyYunLobbyBean.getCode() == 2000) {
                            // totalPager is updated on each successful page, so later pull-ups
                            // compare against the latest count.
                            totalPager = keyYunLobbyBean.getResult().getTotalPages();
                            if (type == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(keyYunLobbyBean.getResult().getData());
                            zuLinKongCheAdater.notifyDataSetChanged();
                        }
                        //无数据
                        if (keyYunLobbyBean.getCode() == 4042) {
                            // A no-data response empties the list for either type, even during
                            // load-more.
                            dataList.clear();
                            zuLinKongCheAdater.notifyDataSetChanged();
                        }
                        // Any other code during load-more also rolls pager back. A refresh that
                        // gets such a code leaves the current rows as they were.
                        if (type == 2 && keyYunLobbyBean.getCode() != 2000 && keyYunLobbyBean.getCode() != 4042) {
                            pager--;
                        }
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }
                });

    }

    /**
     * 下拉刷新
     *
     * @param pullToRefreshBase
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

        // The page is reset before the request, so the response replaces the list starting from
        // page one.
        pager = 1;
        getDataFindPerson(1);
    }

    /**
     * 上拉加载
     *
     * @param pullToRefreshBase
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

        // Requests only while pages remain. With totalPager 3, pager 2 becomes 3 and loads; at
        // pager 3 the toast shows instead.
        if (pager < totalPager) {
            pager++;
            getDataFindPerson(2);
        } else {
            toast("没有更多数据了");
            //延迟结束刷新状态
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // Ends the pull state 500 ms later on the main thread, because no request is
                    // running that would end it.
                    pullListView.onRefreshComplete();
                }
            });
        }
    }


    /**
     * 上层通知刷新
     *
     * @param eventBusModel
     */
    @Subscribe
    public void updateDate(EventBusModel eventBusModel) {
        // Only events carrying ZULIN_KONGCHE under "event_bus" trigger a reload, and all others
        // are ignored.
        if (eventBusModel.get("event_bus") == EventBusCode.ZULIN_KONGCHE) {
            pager = 1;
            getDataFindPerson(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转到详情页面
        Intent intent = new Intent(getActivity(), KeYunFindCarInfoActivity.class);
        // List positions run one ahead of dataList indices, so position 1 reads dataList.get(0).
        intent.putExtra("id",dataList.get(position-1).getId());
        startActivity(intent);
    }
}
