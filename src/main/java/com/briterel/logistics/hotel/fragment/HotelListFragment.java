/*
 * Shows a paged list of hotels near the device location: pull-down refills it, pull-up adds the
 * next page, and an EventBus message with a new name filter reloads it. Every load goes through
 * getHotelList, which reads the shared page, pageSize and hotelName fields. Callers therefore set
 * page first: 1 for a fresh list, or page plus one for the next page. A successful reply stores
 * totalPage, which the pull-up handler checks against page to know when to stop loading. Tapping a
 * row opens HotelDetailsActivity with that hotel's id.
 */
package com.briterel.logistics.hotel.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.HotelListBean;
import com.briterel.logistics.hotel.activity.HotelDetailsActivity;
import com.briterel.logistics.hotel.adapter.HotelListAdapter;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HotelListFragment extends HotelRootFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    /**
     * One-based page number sent to the server; it is reset to 1 before each full reload and
     * raised by one before each load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful reply; while it is still 0, any pull-up shows the
     * no-more message, because page is at least 1.
     */
    private int totalPage;
    /**
     * Name filter sent with every request; it stays null until an EventBus message sets it.
     */
    private String hotelName = null;
    private HotelListAdapter mHotelListAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<HotelListBean.DataBean> mDataBeen;

    public static HotelListFragment newInstance() {
        Bundle args = new Bundle();
        HotelListFragment fragment = new HotelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取酒店列表
     *
     * @param type 1刷新 2加载更多
     */
    private void getHotelList(final int type) {
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String location;
        // With no stored location, permission is requested in the background and this request goes
        // out with a fixed fallback coordinate; the grant result only decides whether a toast
        // appears.
        if (null == aMapLocation) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                toast("位置权限获取失败，请在设置中开启");
                            }
                        }
                    });
            location = "116.2317,39.5427";

        } else {
            // Sent as longitude, then latitude, joined by a comma.
            location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }
        UrlServiceApi.instance().gethotelList(hotelName, page, pageSize
                , location)
                .compose(this.<BaseBean<HotelListBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<HotelListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // A failed load-more undoes the page++ done in onPullUpToRefresh: if page
                        // went from 2 to 3, failure sets it back to 2, so the next pull-up asks
                        // for 3 again.
                        if (type == 2) {
                            page--;
                        }
                        //刷新失败关闭刷新界面
                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<HotelListBean> response) {
                        // For code 2000, type 1 replaces the list and type 2 appends the new page
                        // to it.
                        if (response.getCode() == 2000) {
                            totalPage = response.getResult().getTotalPages();
                            if (type == 1) {
                                mDataBeen.clear();
                            }
                            mDataBeen.addAll(response.getResult().getData());
                            mHotelListAdapter.notifyDataSetChanged();
                        }
                        // Code 4042 empties the list, so the empty view set in HotelRootFragment
                        // can show; any other code leaves the list as it is.
                        if (response.getCode() == 4042) {
                            mDataBeen.clear();
                            mHotelListAdapter.notifyDataSetChanged();
                        }
                        //刷新成功关闭刷新界面
                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The super call runs initPtrListView, which assigns listView, so listView can only be
        // used after it.
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter must exist before getHotelList runs, because its callbacks write
        // into them.
        mDataBeen = new ArrayList<>();
        mHotelListAdapter = new HotelListAdapter(mDataBeen);
        listView.setAdapter(mHotelListAdapter);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getHotelList(1);
        //指定ListView的item点击回调接口
        this.listView.setOnItemClickListener(this);
        //设置刷新监听
        this.pullListViewHotelRoot.setOnRefreshListener(this);
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        this.pullListViewHotelRoot.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间：" + label);
        // Starting again from the first page means the type 1 reply replaces the whole list.
        page = 1;
        getHotelList(1);
    }

    /**
     * 上拉加载回调
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // Example: with totalPage 3, page 3 stops here, while page 2 moves to 3 and appends that
        // page.
        if (page >= totalPage) {
            toast("没有更多数据了");
            // The pull-up indicator is already showing, so it is closed on the main thread after a
            // 500 ms delay.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            // The bound view field can be null if the view was torn down during
                            // the delay.
                            if (pullListViewHotelRoot == null) {
                                return;
                            }
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    });
        } else {
            page++;
            getHotelList(2);
        }
    }

    /**
     * 点击某个item的回调
     *
     * @param parent   ListView
     * @param view     当前Item的View
     * @param position item的位置
     * @param id       item的id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), HotelDetailsActivity.class);
        // position counts one leading row ahead of the first hotel, so position 1 reads mDataBeen
        // index 0.
        intent.putExtra("hotel_id", mDataBeen.get(position - 1).getId());
        getContext().startActivity(intent);
    }

    /**
     * EventBus接受消息
     */
    @Subscribe
    public void update(EventBusModel eventBusModel) {
        // Only Hotel_LIST messages are handled; the new filter, which may be null, replaces the
        // old one and the list reloads from page 1.
        if (eventBusModel.get("event_bus") == EventBusCode.Hotel_LIST) {
            hotelName = (String) eventBusModel.get("hotelName");
            page = 1;
            getHotelList(1);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
