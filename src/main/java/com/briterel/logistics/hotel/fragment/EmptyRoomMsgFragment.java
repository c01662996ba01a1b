/*
 * A pull-to-refresh list fragment whose "tag" argument picks its data: tag 0 loads scenic-area
 * activities and tag 1 loads empty-room listings, each requested from UrlServiceApi with the
 * current AMap location. Both loaders share page, pageSize and totalPage. Pull-down resets page to
 * 1 and replaces the list. Pull-up raises page before requesting and lowers it again on error, and
 * it stops once page reaches totalPage. Results are written into the adapter's own backing list
 * (resultBeen or mData), which is changed in place and followed by notifyDataSetChanged. EventBus
 * events received between onViewCreated and onDestroyView trigger reloads, such as a scenic-name
 * search.
 */
package com.briterel.logistics.hotel.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.EmptyRoomListBean;
import com.briterel.logistics.entityBean.ScenicSportBean;
import com.briterel.logistics.hotel.adapter.EmptyRoomMsgListAdapter;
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

public class EmptyRoomMsgFragment extends HotelRootFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Backing list of the tag 1 adapter; it is only created when tag is 1.
     */
    private List<EmptyRoomListBean.DataBean> mData;
    /**
     * Read from the arguments: 0 selects scenic activities and 1 selects empty rooms. Any other
     * value sets no adapter and starts no load.
     */
    int tag;
    private EmptyRoomMsgListAdapter mEmptyRoomMsgListAdapter;
    /**
     * 1-based page shared by both loaders. Callers set it before calling a loader, because the
     * request reads it at call time.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Taken from the last successful response. onPullUpToRefresh compares page against it; it
     * stays 0 until the first success arrives.
     */
    private int totalPage;
    /**
     * Backing list of the tag 0 adapter. It is created for every tag, unlike mData.
     */
    private List<ScenicSportBean.DataBean> resultBeen;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with unregister in onDestroyView, so update() only receives events while the view
        // exists.
        EventBus.getDefault().register(this);

        // The argument must hold an Integer under "tag"; a missing value unboxes null and throws
        // NullPointerException.
        tag = (Integer) (getArguments().getSerializable("tag"));
        resultBeen = new ArrayList<>();
        switch (tag) {
            case 0:
                // The adapter keeps a reference to resultBeen, so rows added later by the
                // request's callback show up after notifyDataSetChanged.
                getScenicActivityList(1);
                mEmptyRoomMsgListAdapter   = new EmptyRoomMsgListAdapter(getActivity(), 0);
                mEmptyRoomMsgListAdapter.setResultBeen(resultBeen);
                listView.setAdapter(mEmptyRoomMsgListAdapter);
                break;
            case 1:
                mData = new ArrayList<>();
                getEmptyRoomList(1);
                mEmptyRoomMsgListAdapter = new EmptyRoomMsgListAdapter(getActivity(), 1);
                mEmptyRoomMsgListAdapter.setmData(mData);
                listView.setAdapter(mEmptyRoomMsgListAdapter);
                break;
            default:
                break;
        }
        // Both pull directions come back to this fragment's two callbacks.
        pullListViewHotelRoot.setOnRefreshListener(this);
    }

    /**
     * Name filter for the scenic request. It is null until an EventBus SCENIC_SPOT event with type
     * 2 sets it.
     */
    private String scenicName;

    /**
     * 按当前位置和景区名称查询景区活动信息
     *
     * @param type 1为刷新  2为加载更多
     */
    private void getScenicActivityList(final int type) {
        // Without a cached location, the request still goes out with the fixed fallback
        // coordinates while permissions are requested in parallel.
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String location = "116.2317,39.5427";
        if (aMapLocation == null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                // On grant, posts the integer 20001 on the EventBus, the same step
                                // the empty-room loader labels as re-locating.
                                EventBus.getDefault().post(20001);
                            } else {
                                toast("位置权限获取失败，请在设置中开启");
                            }
                        }
                    });
        } else {
            // Uses "longitude,latitude" order, the same order as the fallback string.
            location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }
        // page, pageSize and scenicName are read now, so a change made after this call does not
        // affect this request.
        UrlServiceApi.instance().getScenicActivityList(location, scenicName, page, pageSize)
                .compose(this.<BaseBean<ScenicSportBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<ScenicSportBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // Undoes the increment done in onPullUpToRefresh. For example, page goes
                        // 2→3, the request fails, page returns to 2, and the next pull-up asks for
                        // page 3 again.
                        if (type == 2) {
                            page--;
                        }
                        // The spinner is stopped on the error path as well as the success path, so
                        // a failed load never leaves it spinning.
                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<ScenicSportBean> sportBeanBaseBean) {
                        int code = sportBeanBaseBean.getCode();
                        // 2000 fills the list and 4042 empties it. Any other code leaves the list
                        // as it was but still ends the refresh.
                        if (code == 2000) {
                            totalPage = sportBeanBaseBean.getResult().getTotalPages();
                            // Type 1 replaces the rows and type 2 appends them. For example, 10
                            // rows plus a page-2 result of 10 rows gives 20.
                            if (type == 1) {
                                if (resultBeen != null) {
                                    resultBeen.clear();
                                }
                            }
                            resultBeen.addAll(sportBeanBaseBean.getResult().getData());
                            mEmptyRoomMsgListAdapter.notifyDataSetChanged();
                        } else if (code == 4042) {
                            resultBeen.clear();
                            mEmptyRoomMsgListAdapter.notifyDataSetChanged();
                        }
                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * @param type 1为刷新  2为加载更多
     */
    private void getEmptyRoomList(final int type) {
        // Same location fallback and permission request as getScenicActivityList.
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String location = "116.2317,39.5427";
        if (aMapLocation == null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean){
                                //重新定位
                                EventBus.getDefault().post(20001);
                            }else {
                                toast("位置权限获取失败，请在设置中开启");
                            }

                        }
                    });
        } else {
            location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }
        // Unlike the scenic request, this one takes no name filter.
        UrlServiceApi.instance().getEmptyRoomList(location, page, pageSize).compose(this
                .<BaseBean<EmptyRoomListBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<EmptyRoomListBean>>() {
                    @Override

                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        if (type == 2) {
                            page--;
                        }
                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<EmptyRoomListBean> emptyRoomListBeanBaseBean) {
                        if (emptyRoomListBeanBaseBean.getCode() == 2000) {
                            totalPage = emptyRoomListBeanBaseBean.getResult().getTotalPages();
                            if (type == 1) {
                                mData.clear();
                            }
                            mData.addAll(emptyRoomListBeanBaseBean.getResult().getData());
                            mEmptyRoomMsgListAdapter.notifyDataSetChanged();
                        }
                        // The two codes are distinct, so this separate check acts like an else-if.
                        if (emptyRoomListBeanBaseBean.getCode() == 4042) {
                            mData.clear();
                            mEmptyRoomMsgListAdapter.notifyDataSetChanged();
                        }

                        if (pullListViewHotelRoot.isRefreshing()) {
                            pullListViewHotelRoot.onRefreshComplete();
                        }
                        // Runs after every refresh response whatever its code, moving the list to
                        // position 1; a load-more keeps the scroll position.
                        if (type == 1) {
                            listView.setSelection(1);
                        }
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        switch (tag) {
            case 0:
                // Resetting page before loading makes the type 1 request fetch the first page.
                page = 1;
                getScenicActivityList(1);
                break;
            case 1:
                page = 1;
                getEmptyRoomList(1);
                break;
            default:
                break;
        }

        // The date and time label is built after the request starts, so it records when the
        // refresh was asked for, not when it finished.
        String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        pullListViewHotelRoot.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间：" + label);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("hidden", hidden + "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // For example, with totalPage 3 and page 3 no request is made. Before any successful load,
        // totalPage is 0, so page 1 also stops here.
        if (page >= totalPage) {
            toast("没有更多数据了");
            // The spinner is closed 500 ms later on the main thread. The null check skips the
            // close if the view reference is gone by then.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (pullListViewHotelRoot == null) {
                        return;
                    }
                    pullListViewHotelRoot.onRefreshComplete();
                }
            });
        } else {
            switch (tag) {
                case 0:
                    // page advances before the request and is rolled back if the request fails.
                    page++;
                    getScenicActivityList(2);
                    break;
                case 1:
                    page++;
                    getEmptyRoomList(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * EventBus handler that reloads according to the event's "event_bus" code.
     */
    @Subscribe
    public void update(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.SCENIC_SPOT) {
            // A SCENIC_SPOT event needs an Integer under "type". Only type 2 sets the name and
            // reloads; because page is set to 1, this also acts as a type 1 refresh.
            if ((Integer) eventBusModel.get("type") == 2) {
                scenicName = (String) eventBusModel.get("name");
                page = 1;
                getScenicActivityList(page);
            }
        }else  if (eventBusModel.get("event_bus") == EventBusCode.EMPTY_ROOM_MSG){
            // Empty-room reloads only happen on the tag 1 instance.
            if (tag == 1) {
                page = 1;
                getEmptyRoomList(1);
            }
        }else if (eventBusModel.get("event_bus") == EventBusCode.SCENIC_SPOT_ACTIVITY){
            // page is not reset here, so this refresh clears the list and fills it with whatever
            // page is current.
            getScenicActivityList(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events from reaching this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
