/*
 * Lists scenic spots in a pull-to-refresh list, paged ten at a time from the scenic spot list
 * service. A load runs when the view is created, on pull-down (page 1, replacing the list), on
 * pull-up (next page, appended) and when EventBus delivers a search or reload event. Each load
 * goes through getScenicData, whose type argument picks replace (1) or append (2). mPage,
 * totalPages and mScenicData are shared between these calls and the response callbacks. Tapping an
 * item opens the detail screen with that spot's id.
 */
package com.briterel.logistics.scenicSpot.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.ScenicSpotAllListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;
import com.briterel.logistics.scenicSpot.adapter.LvScenicSpotAllAdapter;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ScenicSpotAllFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.pull_lv_scenic_spot_all)
    PullToRefreshListView mPullLvScenicSpotAll;
    @BindView(R.id.rl_scenic_empty_view)
    RelativeLayout mRlScenicEmptyView;

    /**
     * Passed into getScenicData on every call, but the coordinate string sent is built there from
     * the app's current location or a fixed fallback.
     */
    private String location = "113.609892,34.784342";

    private Unbinder unbinder;
    private View rootView;
    /**
     * Created in initView and shared with the list adapter, so changes to it appear after
     * notifyDataSetChanged.
     */
    private List<ScenicSpotAllListBean.DataBean> mScenicData;

    private ListView mRefreshableView;
    private LvScenicSpotAllAdapter lvScenicSpotAllAdapter;
    /**
     * Page last requested, starting at 1; a failed append rolls it back.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful response; it is zero before any response, so pull-up
     * then goes straight to the no-more notice.
     */
    private int totalPages;

    /**
     * Current search text from the parent fragment's search box; null until the first search
     * event, and passed as the name filter.
     */
    private String scenicName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scenic_spot_all, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so search and reload events reach
        // only a fragment whose view exists.
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        getScenicData(location, scenicName, mPage, 1);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Resetting to 1 with type 1 makes the response replace the list rather than append to it.
        mPage = 1;
        getScenicData(location, scenicName, mPage, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Another page is requested only while the page loaded last is below totalPages.
        // Otherwise no request is made; the spinner closes after 1000 ms with a notice.
        if (mPage < totalPages) {
            mPage++;
            // Example: with totalPages 3 and mPage 2 this asks for page 3 and appends it; the next
            // pull-up finds 3 < 3 false and gets the notice.
            getScenicData(location, scenicName, mPage, 2);

        } else {    // 没有跟多数据了哦
            mPullLvScenicSpotAll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after onDestroyView has unbound the views, which
                    // leaves this field null.
                    if (mPullLvScenicSpotAll == null) {
                        return;
                    }
                    mPullLvScenicSpotAll.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }

    /**
     * type 1 replaces mScenicData with the response and type 2 appends to it; page goes to the
     * request unchanged.
     */
    private void getScenicData(final String location, final String name, int page, final int type) {



        String latitude;
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        // With no location fix a fixed coordinate string is sent and coarse location permission is
        // requested. If it is granted, the integer event 20001 is posted, which this fragment's
        // update(Integer) does not act on.
        if (aMapLocation == null) {
            latitude = "113.71755,34.746558";

            // 定位权限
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
        } else {
            // Longitude and latitude joined by a comma, in that order.
            latitude = aMapLocation.getLongitude()+","+aMapLocation.getLatitude();
        }
        // The call runs on the io scheduler and delivers on the main thread, composed with the
        // base class's bindToLifecycle.
        UrlServiceApi.instance().scenicSpotList(latitude, name, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<BaseBean<ScenicSpotAllListBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<ScenicSpotAllListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // Undoing the increment from onPullUpToRefresh lets the next pull-up ask
                        // for the same page again; refresh loads are already at page 1.
                        if (type == 2 && mPage > 1) {
                            mPage--;
                        }
                        if (mPullLvScenicSpotAll.isRefreshing()) {
                            mPullLvScenicSpotAll.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<ScenicSpotAllListBean> beanBaseBean) {
                        int resultCode = beanBaseBean.getCode();
                        if (resultCode == 2000) {
                            // Kept for onPullUpToRefresh to decide whether another page exists.
                            totalPages = beanBaseBean.getResult().getTotalPages();

                            // With type 2 the new page is added after the rows already shown.
                            if (type == 1 && mScenicData != null)
                                mScenicData.clear();
                            mScenicData.addAll(beanBaseBean.getResult().getData());
                            lvScenicSpotAllAdapter.notifyDataSetChanged();
                        } else if (resultCode == 4042) {
                            // Code 4042 empties the list; any other code besides 2000 leaves it as
                            // it was.
                            mScenicData.clear();
                            lvScenicSpotAllAdapter.notifyDataSetChanged();
                        }
                        // Closes the pull spinner whatever the result code.
                        if (mPullLvScenicSpotAll.isRefreshing()) {
                            mPullLvScenicSpotAll.onRefreshComplete();
                        }
                    }
                });

    }

    private void initView() {

        mScenicData = new ArrayList<>();

        // A transparent selector removes the pressed highlight on rows.
        Drawable drawable = getResources().getDrawable(R.color.transparent);
        mPullLvScenicSpotAll.getRefreshableView().setSelector(drawable);
        mRefreshableView = (ListView) mPullLvScenicSpotAll.getRefreshableView();

        mPullLvScenicSpotAll.setEmptyView(mRlScenicEmptyView);
        /**
         * 设置拉动模式 两个一起都有
         */
        mPullLvScenicSpotAll.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(mPullLvScenicSpotAll);
        /**
         * 刷新监听
         */
        mPullLvScenicSpotAll.setOnRefreshListener(this);

        lvScenicSpotAllAdapter = new LvScenicSpotAllAdapter(getContext());
        lvScenicSpotAllAdapter.setScenicData(mScenicData);
        mRefreshableView.setAdapter(lvScenicSpotAllAdapter);

        mRefreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentDetails = new Intent(getContext(), ScenicSpotDetailsActivity.class);
                // The refreshable list counts one row before the data, so list position 1 is
                // mScenicData index 0.
                intentDetails.putExtra("intentSpotDetails", mScenicData.get(position-1).getId());
                startActivity(intentDetails);
            }
        });

    }

    @Subscribe
    public void update(EventBusModel eventBusModel) {
        // Search events from the parent: only type 1 (the all-spots tab) stores the name and
        // reloads from page 1; type 2 is ignored here.
        if (eventBusModel.get("event_bus") == EventBusCode.SCENIC_SPOT) {
            int type = (int) eventBusModel.get("type");
            if (type == 1) {
                scenicName = (String) eventBusModel.get("name");
                mPage = 1;
                getScenicData(location, scenicName, mPage, 1);
            }
        }
        if (eventBusModel.get("event_bus") == EventBusCode.SCENIC_SPOT_ALL) {
            // Restarts at page 1 and replaces the list with it.
            mPage = 1;
            getScenicData(location, scenicName, mPage, 1);

        }
    }

    @Subscribe
    public void update(Integer i) {
        // The integer event 1003 restarts at page 1 and replaces the list.
        if (i == 1003) {
            mPage = 1;
            getScenicData(location, scenicName, mPage, 1);
        }
    }


}
