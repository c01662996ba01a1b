/*
 * Shows a paged, searchable travel list in a pull-to-refresh ListView whose rows open a detail
 * screen or dial a contact number. Every load goes through travelQingQiu, which picks a location
 * string and then requests one page of 10 items. A type 1 load replaces the shared data list and a
 * type 2 load appends to it. Pull-down, search events and the Integer 1001 event start type 1
 * loads from page 1, while pull-up loads the next page until totalPage is reached. The fields i,
 * totalPage and lastSearch carry the paging state between these calls.
 */
package com.briterel.logistics.TravelService.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.TravelHomeFragment;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.TravelService.adapter.TravelFramentAdapter;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.TravelBean;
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

import rx.functions.Action1;

public class TravelFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, View.OnClickListener {
    protected View rootView;
    protected PullToRefreshListView pullLvTravel;
    private RelativeLayout rlEmptyView;       //添加空视图
    /**
     * Backing list shared with the adapter; it is cleared or appended to in place before
     * notifyDataSetChanged, so it must not be replaced by another list.
     */
    private List<TravelBean.ResultBean.DataBean> data;
    private TravelFramentAdapter travelFramentAdapter;
    /**
     * Page most recently requested; type 1 loads reset it, pull-up pre-increments it, and a failed
     * pull-up rolls it back.
     */
    private int i = 1;//默认从第一页开始
    /**
     * Taken from the last response with code 2000; it stays 0 until one arrives, so pull-up
     * reports no more data before that.
     */
    private int totalPage;
    /**
     * Search text of the last type 1 load, reused by pull-up so later pages continue the same
     * query; null when there was none.
     */
    private String lastSearch;
    private TravelHomeFragment tag;

    public TravelFragment() {
    }

    /**
     * 获取添加fragment的对象
     *
     * @return
     */
    public static TravelFragment newInstance() {
        Bundle args = new Bundle();
        TravelFragment fragment = new TravelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and loaded only once, then reused when the view is recreated;
        // initView must run before the first request, whose callbacks use pullLvTravel, data and
        // the adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.travel_fragment_layout, null);
            initView(rootView);
            //初始化请求接口
            travelQingQiu(1, i, null);
        }
        // Registered on every onCreateView and unregistered in onDestroyView, so the two calls
        // stay paired across view recreation.
        EventBus.getDefault().register(this);
        tag = (TravelHomeFragment) getArguments().getSerializable("tag");
        return rootView;
    }

    /**
     * Result code of the latest response: 2000 fills the list, 4042 empties it, any other code
     * leaves it as it is.
     */
    private int code;//网络请求返回的结果码

    /**
     * @param type   2：为加载更多，1：为刷新或者搜索
     * @param i      需要请求的页码
     * @param search 搜索的内容（可以为null）
     */
    private void travelQingQiu(final int type, final int i, String search) {
        // Only refresh and search loads reset paging state; load-more callers have already
        // advanced the field. The parameter i shadows the field, hence this.i.
        if (type == 1) {
            this.i = i;
            lastSearch = search;
        }
        //绑定数据
        //1.定位处理
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        String locatin;
        // Permission is requested asynchronously (denial shows a toast, grant posts the Integer
        // 20001 event) while this request goes ahead at once with the fixed coordinate below.
        if (aMapLocation == null) {//没有定位信息
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (!aBoolean) {
                        toast("请在设置中开启定位权限");
                    } else//发送一个定位请求
                    {
                        EventBus.getDefault().post(20001);

                    }
                }
            });
            locatin = "113.71755,34.746558";
        } else//有定位信息
        {
            locatin = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        }

        // Requests page i with 10 items per page; bindToLifecycle ties the subscription to the
        // fragment lifecycle.
        UrlServiceApi.instance().travel(i, 10, search, locatin).compose(this.bindToLifecycle()).subscribe(new CusSubScriber<TravelBean>() {

            @Override
            public void onError(Throwable e) {
                // Rolls back a failed load-more only if the page was not changed since, e.g. i=2,
                // pull-up sets 3, failure returns it to 2 so the next pull retries page 3.
                if (type == 2 && TravelFragment.this.i == i) {
                    TravelFragment.this.i = i - 1;
                }
                pullLvTravel.onRefreshComplete();
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(TravelBean travelBean) {
                code = travelBean.getCode();
                if (code == 2000) {
                    totalPage = travelBean.getResult().getTotalPages();
                    // Type 1 replaces the rows, type 2 appends the new page after them.
                    if (type == 1) {
                        data.clear();
                    }
                    data.addAll(travelBean.getResult().getData());
                    travelFramentAdapter.notifyDataSetChanged();
                } else if (code == 4042) {//没有搜索到
                    // Emptying the list lets the empty view set in initView show.
                    data.clear();
                    travelFramentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                pullLvTravel.onRefreshComplete();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //响应点击条目事件，跳转页面
        Intent intent = new Intent(getContext(), TravelInfoActivity.class);
        // Subtracts one from the list position to index data, so the first data row is expected at
        // position 1.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }

    /**
     * 下拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        EditText travelSearchEt = tag.getTravelSearchEt();
        String s = travelSearchEt.getText().toString();//获取搜索的内容
        // An empty search box is sent as a null search, the same as an unfiltered refresh.
        if (s.equals("")) {
            s = null;
        }
        travelQingQiu(1, 1, s);
        // Closes the indicator after one second whether or not the request has finished;
        // onCompleted or onError also closes it.
        pullLvTravel.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLvTravel.onRefreshComplete();
            }
        }, 1000);

    }

    /**
     * 上拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //去判断是否大于总页数，
        if (i < totalPage) {
            // ++i advances the field before the call; e.g. i=2, totalPage=3 loads page 3, and the
            // next pull finds 3 < 3 false and shows the no-more toast.
            travelQingQiu(2, ++i, lastSearch);
        } else//没有更多数据了
        {
            pullLvTravel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullLvTravel.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }

    /**
     * 初始化View和数据
     *
     * @param rootView
     */
    private void initView(View rootView) {
        //初始化适配器
        pullLvTravel = (PullToRefreshListView) rootView.findViewById(R.id.pull_lv_travel);
        //1.添加空视图表示
        rlEmptyView = (RelativeLayout) rootView.findViewById(R.id.partaker_rl_empty_view);
        pullLvTravel.setEmptyView(rlEmptyView);
        //设置上拉下拉都可以
        pullLvTravel.setMode(PullToRefreshBase.Mode.BOTH);
        //顶部更新的加载框样式
        PullToRefreshUtils.init(pullLvTravel);
        //下拉刷新监听
        pullLvTravel.setOnRefreshListener(this);
        //数据
        data = new ArrayList<>();
        // The adapter is given this fragment as well as the list; onClick below reads an int row
        // index from the clicked view's tag.
        travelFramentAdapter = new TravelFramentAdapter(data, getContext(), this);
        pullLvTravel.setAdapter(travelFramentAdapter);
        pullLvTravel.setOnItemClickListener(this);
    }


    /**
     * 更新数据，搜索数据展示
     *
     * @param eventBusModel
     */
    @Subscribe
    public void update(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.TRAVEL_UPDATE)//更新数据
        {
            int type = (int) eventBusModel.get("type");
            // Only type 1 starts a search; other types are ignored.
            if (type == 1) {//搜索请求
                String name = (String) eventBusModel.get("name");
                // An empty name becomes null, so clearing the search reloads the unfiltered first
                // page.
                if (name.equals("")) {
                    name = null;
                }
                travelQingQiu(1, 1, name);//搜索把第一页清除覆盖
            }

        }
    }

    /**
     * 加载地址之后再次更新数据
     *
     * @param i
     */
    @Subscribe
    public void update(Integer i) {
        // Any other Integer event, including the 20001 posted above, is ignored here.
        if (i == 1001) {//重新更新数据
            travelQingQiu(1, 1, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_travel_iv_call_phone:
                // The tag is the row's index into data; a null contact number dials nothing.
                int tag = (int) v.getTag();
                String contact_mobile = data.get(tag).getContact_mobile();
                if (contact_mobile != null) {
                    callPhone(contact_mobile);
                }
                break;
        }
    }

    /**
     * 拨打电话
     *
     * @param number
     */
    private void callPhone(String number) {
        // ACTION_DIAL only opens the dialer and needs no permission, so it is opened either way.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }
}
