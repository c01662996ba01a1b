/*
 * Shows a paged, pull-to-refresh list of travel routes, optionally filtered by a name. The view is
 * inflated once, and getUser then fetches the user, builds the list and adapter in initView, and
 * loads page 1 through routeQingQiu. Pull-down and TRAVEL_UPDATE events with type 2 reload page 1
 * and replace the list, while pull-up appends the next page using the last search name. An event
 * with type -1 repeats the whole user-and-list setup. The data list, the adapter, currentPage,
 * totalPager and lastSearch are shared by the network callbacks and the refresh handlers.
 */
package com.briterel.logistics.TravelService.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.TravelHomeFragment;
import com.briterel.logistics.TravelService.activity.RouteInfoActivity;
import com.briterel.logistics.TravelService.adapter.RouteFramentAdapter;
import com.briterel.logistics.entityBean.TravelRouteBean;
import com.briterel.logistics.entityBean.UserInfoBean;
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

public class RouteFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    protected View rootView;
    protected PullToRefreshListView pullLvRoute;
    private RelativeLayout rlEmptyView;
    /**
     * Total page count from the last successful response. It stays 0 until then, so a pull-up
     * before the first page arrives reports that there is no more data.
     */
    private int totalPager;
    /**
     * The 1-based page last requested. It is raised before a pull-up request and lowered again if
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * Name filter of the last replacing load (type 1). Pull-up reuses it so that appended pages
     * match the shown list; null means no filter.
     */
    private String lastSearch;
    private RouteFramentAdapter routeFramentAdapter;
    /**
     * Backing list of the adapter. It is recreated in initView, so initView must run before any
     * response reaches onNext.
     */
    private List<TravelRouteBean.ResultBean.DataBean> data;
    private UserInfoBean userInfoBean;
    /**
     * Host fragment whose search box supplies the filter on pull-down, read from the "tag"
     * argument.
     */
    private TravelHomeFragment tag;

    public static RouteFragment newInstance() {
        Bundle args = new Bundle();
        RouteFragment fragment = new RouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so the user request (and the first page after
        // it) runs only on the first inflate.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.route_fragment_layout, null);
            getUser(rootView);
        }
        // Registration happens on every onCreateView and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        tag = (TravelHomeFragment) getArguments().getSerializable("tag");
        return rootView;

    }

    /**
     * Requests one page of 10 routes. Type 1 replaces the list and records name as lastSearch; any
     * other type appends. On failure an append undoes its page increment, e.g. a pull-up from page
     * 2 to 3 fails and currentPage returns to 2.
     */
    private void routeQingQiu(final int type, int page, String name) {
        if (type == 1) {
            lastSearch = name;
        }
        UrlServiceApi.instance().travelRoute(page, 10, name)
                .compose(this.<TravelRouteBean>bindToLifecycle())
                .subscribe(new CusSubScriber<TravelRouteBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        if (type != 1) {
                            currentPage--;
                        }
                        pullLvRoute.onRefreshComplete();
                    }

                    @Override
                    public void onNext(TravelRouteBean travelRouteBean) {
                        // Only code 2000 updates totalPager and the rows. Code 4042 empties the
                        // list, and any other code leaves it unchanged.
                        if (travelRouteBean.getCode() == 2000) {
                            totalPager = travelRouteBean.getResult().getTotalPages();
                            if (type == 1) {
                                data.clear();
                            }
                            data.addAll(travelRouteBean.getResult().getData());
                            routeFramentAdapter.notifyDataSetChanged();
                        } else if (travelRouteBean.getCode() == 4042) {
                            data.clear();
                            routeFramentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The indicator is stopped both here and in onError, so it ends whether
                        // the request succeeds or fails.
                        pullLvRoute.onRefreshComplete();
                    }
                });
    }

    /**
     * Any code other than 2000 or 4012, and any error, builds nothing and loads nothing.
     */
    private void getUser(final View rootView) {
        UrlServiceApi.instance().getUserInfo(getUid())
                .compose(this.<BaseBean<UserInfoBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            userInfoBean = userInfoBeanBaseBean.getResult();
                            // initView builds a new data list and adapter on each call, so the
                            // first page is requested only after it.
                            initView(rootView, userInfoBean.getApplyType(), userInfoBean.getAuthStatusCom());
                            routeQingQiu(1, currentPage, null);
                        }
                        // For this code the adapter is built with -1 for both type and status, and
                        // the first page is requested.
                        if (userInfoBeanBaseBean.getCode() == 4012) {
                            initView(rootView, -1, -1);
                            routeQingQiu(1, currentPage, null);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), RouteInfoActivity.class);
        // The row position is one past the data index, e.g. row 1 opens data.get(0). The route id
        // is sent along with routetype 2.
        intent.putExtra("id", data.get(position - 1).getId());
        intent.putExtra("routetype", 2);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Without a uid, the adapter's type and status are reset to -1, the same values used when
        // the user request returns 4012.
        if (getUid() == null) {
            routeFramentAdapter.setCom(-1);
            routeFramentAdapter.setType(-1);
        }
        EditText travelSearchEt = tag.getTravelSearchEt();
        String s = travelSearchEt.getText().toString();
        // An empty search box becomes null, so the request carries no name filter.
        s = s.equals("") ? null : s;
        currentPage = 1;
        routeQingQiu(1, 1, s);
        // The indicator is also stopped after one second, independent of the response.
        pullLvRoute.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLvRoute.onRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Loads the next page only while pages remain. With totalPager 3, pull-ups load pages 2
        // and 3; a third pull-up shows the no-more-data toast after one second.
        if (currentPage < totalPager) {
            currentPage++;
            routeQingQiu(2, currentPage, lastSearch);
        } else {
            pullLvRoute.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullLvRoute.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }

    /**
     * Binds the list and empty views, enables both pull modes and the listeners, and creates a
     * fresh data list and adapter for the given apply type and auth status. Each call drops the
     * rows shown before.
     */
    private void initView(View rootView, int applyType, int authStatus) {
        pullLvRoute = (PullToRefreshListView) rootView.findViewById(R.id.pull_lv_route);
        rlEmptyView = (RelativeLayout) rootView.findViewById(R.id.partaker_rl_empty_view);
        pullLvRoute.setEmptyView(rlEmptyView);
        pullLvRoute.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(pullLvRoute);
        pullLvRoute.setOnRefreshListener(this);
        data = new ArrayList<>();
        routeFramentAdapter = new RouteFramentAdapter(data, getContext(), applyType, authStatus );
        pullLvRoute.setAdapter(routeFramentAdapter);
        pullLvRoute.setOnItemClickListener(this);

    }

    @Subscribe
    public void update(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.TRAVEL_UPDATE) {
            int type = (Integer) eventBusModel.get("type");
            switch (type) {
                case -1:
                    getUser(rootView);
                    break;
                case 2:
                    String name = (String) eventBusModel.get("name");
                    name = name.equals("") ? null : name;
                    currentPage = 1;
                    routeQingQiu(1, 1, name);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
