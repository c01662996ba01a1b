/*
 * Shows a paged, searchable restaurant list that loads ten items per request from
 * travelRestaurant, sorted against the user's location or a fixed fallback point.
 * getDataFindPerson with type 1 replaces the list and type 2 appends to it. The shared `page`
 * field is what is actually sent, so callers set it before each call. Loads start from pull down,
 * pull up, an EventBus MEISHI event with type 2, or the integer event 1005. Pull gestures take the
 * search text from the parent CateFragment's search box.
 */
package com.briterel.logistics.cate.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cate.fragment.adpter.CateListAdater;
import com.briterel.logistics.entityBean.TravelResBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CateListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    private CateListAdater adater;
    private List<TravelResBean.DataBean> list;
    /**
     * Page number sent with the next request, starting at 1. Load-more raises it and refresh
     * resets it.
     */
    private int page = 1;
    /**
     * Total pages reported by the last successful load; pull up stops once `page` reaches it.
     */
    private int totalPager;
    private CateFragment cateFragment;
    private View inflate;
    private RelativeLayout relativeLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent CateFragment arrives as a Serializable under "tag". Its search box supplies
        // the name filter for pull gestures.
        cateFragment = (CateFragment) getArguments().getSerializable("tag");
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pull_refresh, null);
        listView = (PullToRefreshListView) inflate.findViewById(R.id.pull_ListView);
        relativeLayout = (RelativeLayout)  inflate.findViewById(R.id.rl_empty_view);
        // The empty view is shown whenever the list is empty, including after a 4042 reply clears
        // it.
        listView.setEmptyView(relativeLayout);
        // A first load starts here and another in onViewCreated, both for page 1 with no name
        // filter.
        getDataFindPerson(1, null);
        // Registered here and unregistered in onDestroyView, so events reach only a fragment whose
        // view exists.
        EventBus.getDefault().register(this);
        return inflate;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static CateListFragment newInstance() {
        Bundle args = new Bundle();
        CateListFragment fragment = new CateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PullToRefreshUtils.init(listView);
        list = new ArrayList<>();
        listView.setOnRefreshListener(this);

        adater = new CateListAdater(list);
        listView.setAdapter(adater);
        getDataFindPerson(1, null);

    }

    /**
     * Handles search events. MEISHI events with type 2 belong to this list; type 1 goes to
     * CateMsgFragment. An empty name becomes null so no filter is sent, and the reload starts from
     * page 1.
     */
    @Subscribe
    public void updateDate(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.MEISHI) {
            int type = (int) eventBusModel.get("type");
            if (type == 2) {
                String name = (String) eventBusModel.get("name");
                if (name.equals("")) {
                    name = null;
                }
                page = 1;
                getDataFindPerson(1, name);
            }
        }
    }

    /**
     * The integer event 1005 reloads page 1 with no name filter.
     */
    @Subscribe
    public void updateDate(Integer message) {

        int msg = message;

        if (msg == 1005) {
            page = 1;
            getDataFindPerson(1, null);
        }
    }

    /**
     * `type` 1 replaces the list and 2 appends to it. The page sent is the `page` field, not a
     * parameter.
     */
    private void getDataFindPerson(final int type, String name) {
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String locatin;
        // With no location yet, it asks for coarse location and posts 20001 on EventBus if
        // granted. The current request still goes out at once with a fixed longitude,latitude
        // pair.
        if (aMapLocation == null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                EventBus.getDefault().post(20001);
                            } else {
                                toast("请在设置中开启定位权限");
                            }
                        }
                    });
            locatin = "113.71755,34.746558";
        } else {
            // The server receives longitude first, then latitude, separated by a comma.
            locatin = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }
        UrlServiceApi.instance().travelRestaurant
                (name, page, 10, locatin).compose(this.<BaseBean<TravelResBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<TravelResBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // A failed load-more undoes its page increment, so the next pull retries
                        // the same page. For example, page 3 fails and `page` goes back to 2.
                        if (type == 2 && page > 1) {
                            page--;
                        }
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<TravelResBean> stringBaseBean) {

                        if (stringBaseBean.getCode() == 2000) {
                            totalPager = stringBaseBean.getResult().getTotalPages();
                            // Only a refresh clears the list first; load-more appends to the items
                            // already shown.
                            if (type == 1) {
                                list.clear();
                            }
                            list.addAll(stringBaseBean.getResult().getData());
                            adater.notifyDataSetChanged();
                        }
                        // 4042 empties the list so the empty view appears.
                        if (stringBaseBean.getCode() == 4042) {
                            list.clear();
                            adater.notifyDataSetChanged();
                        }
                        // Ends the pull animation once the reply is handled.
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull down resets to page 1 and uses the search box text, with empty text meaning no
        // filter. The animation is also ended after one second whatever the request does.
        EditText editText = cateFragment.getTravelSearchEt();
        page = 1;
        String s = editText.getText().toString();
        String names;
        if (s.equals("")) {
            names = null;
        } else {
            names = s;
        }
        getDataFindPerson(1, names);
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // No request is made on the last page. For example, with totalPager 3 and page 3 it shows
        // a toast, and a 500 ms main-thread timer ends the pull animation.
        if (page >= totalPager) {
            toast("没有更多数据了");
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    listView.onRefreshComplete();
                }
            });
        } else {
            // `page` is raised before the load. onError lowers it again if the request fails.
            page++;
            // load more keeps the search in the box
            String s = cateFragment.getTravelSearchEt().getText().toString();
            getDataFindPerson(2, s.equals("") ? null : s);
        }
    }
}
