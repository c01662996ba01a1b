/*
 * Shows a paged, searchable food-post list that loads ten items per request from food(), using the
 * user's location or a fixed fallback point. The `pager` field is the page actually sent;
 * getDataFindPerson with type 1 replaces `dataList` and type 2 appends to it. Reloads come from
 * pull gestures, which read the parent CateFragment's search box, or from an EventBus MEISHI event
 * with type 1. The fragment also acts as the click listener for the list's phone icon and opens
 * the dialer with the number in that view's tag.
 */
package com.briterel.logistics.cate.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.briterel.logistics.cate.fragment.adpter.CateMsgAdater;
import com.briterel.logistics.entityBean.CateMsgBean;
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

public class CateMsgFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {


    PullToRefreshListView pullListView;
    RelativeLayout rlEmptyView;

    private View inflate;
    private List<CateMsgBean.DataBean> dataList;
    private CateMsgAdater cateMsgAdater;
    private int pager = 1;
    /**
     * Starts at 0, so a pull up before any successful load meets `pager >= totalPager` and sends
     * no request.
     */
    private int totalPager = 0;
    /**
     * Parent fragment passed as a Serializable under "tag"; pull gestures read its search box.
     */
    private CateFragment cateFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.pull_refresh, null);
        cateFragment = (CateFragment) getArguments().getSerializable("tag");
        // A first load of page 1 with no name filter starts here. The list views are looked up
        // later, in onViewCreated.
        getDataFindPerson(1, null);
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataList = new ArrayList<>();
        pullListView = (PullToRefreshListView) inflate.findViewById(R.id.pull_ListView);
        rlEmptyView = (RelativeLayout) inflate.findViewById(R.id.rl_empty_view);
        pullListView.setEmptyView(rlEmptyView);
        PullToRefreshUtils.init(pullListView);
        // The adapter gets this fragment as a click listener; onClick below handles views with id
        // iv_call_phone.
        cateMsgAdater = new CateMsgAdater(dataList,this);
        pullListView.setAdapter(cateMsgAdater);
        pullListView.setOnRefreshListener(this);

    }

    /**
     * 美食列表网络请求
     */
    private void getDataFindPerson(final int type, String name) {//type 1刷新数据 2加载更多

        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String locatin;
        // With no location yet, it asks for coarse location and posts 20001 on EventBus if
        // granted. The current request uses a fixed longitude,latitude pair.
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
            locatin = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }
        // food() takes the location first and the name second, then page and page size 10.
        UrlServiceApi.instance().food(locatin, name, pager, 10)
                .compose(this.<BaseBean<CateMsgBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<CateMsgBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // A failed load-more undoes its page increment, so a failure on page 2
                        // leaves `pager` at 1 for the retry.
                        if (type == 2 && pager > 1) {
                            pager--;
                        }
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<CateMsgBean> keyYunLobbyBean) {
                        if (keyYunLobbyBean.getCode() == 2000) {
                            totalPager = keyYunLobbyBean.getResult().getTotalPages();
                            // Only a refresh clears the data first; load-more appends.
                            if (type == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(keyYunLobbyBean.getResult().getData());
                            cateMsgAdater.notifyDataSetChanged();
                        }
                        // 4042 empties the list so the empty view is shown.
                        if (keyYunLobbyBean.getCode() == 4042){
                            dataList.clear();
                            cateMsgAdater.notifyDataSetChanged();
                        }
                        if (pullListView.isRefreshing()) {
                            pullListView.onRefreshComplete();
                        }
                    }
                });
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        EditText editText = cateFragment.getTravelSearchEt();
        // Refresh always restarts at page 1, and empty search text is sent as null. The animation
        // also ends after one second whatever the request does.
        pager = 1;
        String s = editText.getText().toString();
        String names;
        if (s.equals("")) {
            names = null;
        } else {
            names = s;
        }
        getDataFindPerson(1, names);
        pullListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullListView.onRefreshComplete();

            }
        }, 1000);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // At or past the last known page, it shows a toast and ends the pull animation after 500
        // ms on the main thread without a request.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    pullListView.onRefreshComplete();
                }
            });

        } else {
            // Raised before the request; onError lowers it again if loading fails.
            pager++;
            // load more keeps the search in the box
            String s = cateFragment.getTravelSearchEt().getText().toString();
            getDataFindPerson(2, s.equals("") ? null : s);
        }
    }

    @Subscribe
    public void updateDate(EventBusModel eventBusModel) {
        // Only MEISHI events with type 1 reload this list; type 2 is for CateListFragment. An
        // empty name becomes null, and the reload starts from page 1.
        if (eventBusModel.get("event_bus") == EventBusCode.MEISHI) {
            int type = (int) eventBusModel.get("type");
            if (type == 1) {
                String name = (String) eventBusModel.get("name");
                if (name.equals("")) {
                    name = null;
                }
                pager = 1;
                getDataFindPerson(1, name);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_call_phone:
                // The phone icon's tag must hold the number as a String. It is final so the
                // permission callback can read it.
                final String tag = (String) v.getTag();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                // ACTION_DIAL only opens the dialer with the number filled in,
                                // so it opens whether the permission is granted or not.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tag));
                                startActivity(intent);
                            }
                        });
                break;
        }
    }
}
