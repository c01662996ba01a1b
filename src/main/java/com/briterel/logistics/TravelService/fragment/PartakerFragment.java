/*
 * Lists people found for a trip search, ten per page, in a pull-to-refresh list with pull-down
 * reload and pull-up load-more. The search filters are read from a TravelHomeFragment passed in
 * the arguments. Each request goes through getDataFindPerson, whose callbacks fill the shared
 * dataList, tell the adapter, and end the refresh spinner. The pager and totalPager fields decide
 * whether a pull-up asks for the next page. An EventBus event with the ZULIN_ZHAOREN code also
 * triggers a reload from page 1.
 */
package com.briterel.logistics.TravelService.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.TravelHomeFragment;
import com.briterel.logistics.TravelService.adapter.PartakerFragmentListAdapter;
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

public class PartakerFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, AdapterView.OnItemClickListener {
    protected PullToRefreshListView pullListView;
    RelativeLayout rlEmptyView;
    private View inflate;
    /**
     * Page last requested, counted from 1; it is raised before a load-more request and lowered
     * again if that request fails, so it matches the last page held in dataList.
     */
    private int pager =1;
    /**
     * Page count from the last code-2000 response; it stays 0 until one arrives, so a pull-up
     * before then takes the no-more branch because pager 1 >= 0.
     */
    private int totalPager=0;
    private List<KeyYunFindPersonBean.DataBean> dataList;
    private PartakerFragmentListAdapter listAdapter;
    private TravelHomeFragment travelHomeFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.partaker_fragment, null);
        // The filters startPlace, endPlace, date and number are read from this object on every
        // request, so later changes to them apply to the next load.
        travelHomeFragment = (TravelHomeFragment) getArguments().getSerializable("tag");
        // Registration here is paired with unregister in onDestroyView, so each created view
        // subscribes exactly once.
        EventBus.getDefault().register(this);
        getDataFindPerson(1);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataList= new ArrayList<>();
        pullListView = (PullToRefreshListView) inflate.findViewById(R.id.partaker_pull_ListView);
        rlEmptyView = (RelativeLayout) inflate.findViewById(R.id.partaker_rl_empty_view);
        pullListView.setEmptyView(rlEmptyView);
        PullToRefreshUtils.init(pullListView);
        // The adapter holds this same dataList instance, so the response callbacks change the list
        // in place and then call notifyDataSetChanged.
        listAdapter = new PartakerFragmentListAdapter(dataList,this);
        pullListView.setAdapter(listAdapter);
        pullListView.setOnRefreshListener(this);
        pullListView.setOnItemClickListener(this);
    }

    /**
     * Type 1 replaces the list with the page, any other type appends it; the page number comes
     * from the pager field at call time and the page size is fixed at 10.
     */
    private void getDataFindPerson(int type) {
        UrlServiceApi.instance().keYunDaTingFindPer(pager,10,travelHomeFragment.startPlace,travelHomeFragment.endPlace,travelHomeFragment.date,travelHomeFragment.number,1).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<KeyYunFindPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // Rolls back a failed load-more: with pager at 2, a pull-up makes it 3, and an
                // error here returns it to 2 so the next pull-up asks for page 3 again.
                if (type != 1)
                    pager-=1;
                if (pullListView.isRefreshing()) {
                    pullListView.onRefreshComplete();
                }
            }

            @Override
            public void onNext(BaseBean<KeyYunFindPersonBean> keyYunLobbyBean) {
                if (keyYunLobbyBean.getCode()==2000) {
                    // totalPager is refreshed on every successful page, so onPullUpToRefresh
                    // compares against the latest count.
                    totalPager = keyYunLobbyBean.getResult().getTotalPages();

                    if (type == 1) //第一页
                        dataList.clear();
                    dataList.addAll(keyYunLobbyBean.getResult().getData());
                    listAdapter.notifyDataSetChanged();
                } else if (type != 1) {
                    pager-=1;
                }
                // Code 4042 empties the list whatever the type, so on a load-more it also removes
                // the pages already shown, after the branch above has lowered pager.
                if (keyYunLobbyBean.getCode()==4042) {
                            dataList.clear();
                            listAdapter.notifyDataSetChanged();

                }
                // Both callbacks end the spinner only if one is showing, since loads from
                // onCreateView or the event bus start without a pull.
                if (pullListView.isRefreshing()) {
                    pullListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pager=1;
        getDataFindPerson(1);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // With pager 3 and totalPager 3 nothing is requested; the spinner is closed after a 500 ms
        // timer on the main thread instead of at once.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            pullListView.onRefreshComplete();
                        }
                    });
        }
        else {
            // The increment happens before the request so getDataFindPerson sends the next page
            // number; the callbacks undo it on failure.
            pager+=1;
            getDataFindPerson(2);
        }

    }

    @Subscribe
    public void updateDate(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.ZULIN_ZHAOREN) {
            // Reloads the first page with type 1, which replaces the list.
            pager=1;
            getDataFindPerson(1);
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
            case R.id.item_partaker_iv_call_phone:
                // The Integer tag on the call button is used as an index into dataList; the
                // adapter receives this fragment as its click listener.
                int tag = (int) v.getTag();
                String mobile = dataList.get(tag).getMobile();
              if(mobile!=null)
                callPhone(mobile);

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    private void callPhone(String number){
        // ACTION_DIAL only opens the dialer and needs no permission, so it is opened either way.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }
}
