/*
 * Shows a paged pull-to-refresh list of KeyYunFindPersonBean rows, fetched with the filters
 * inherited from LobbyFragment (startPlace, endPlace, date, number). getDataFindPerson loads page
 * pager, replacing the list for type 1 or appending for type 2. Outside onViewCreated, every type
 * 1 load sets pager to 1 first. The subscribe button runs SubscriActivity to pick a line and the
 * issue button runs KeYuanIssueActivity; a matching result from either reloads page 1. Tapping a
 * row opens KeYunFindPersonInfoActivity, and a row's call button opens the dialer with that row's
 * mobile number.
 */
package com.briterel.logistics.Lobby.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.Lobby.activity.KeYuanIssueActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindPersonInfoActivity;
import com.briterel.logistics.Lobby.activity.SubscriActivity;
import com.briterel.logistics.Lobby.adapter.KeYunFindPersonAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.KeyYunFindPersonBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class KeYuanFindCarFragment extends LobbyFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {

    private PullToRefreshListView pullListView;
    private RelativeLayout relativeLayout;
    private KeYunFindPersonAdater adater;
    /**
     * The 1-based page requested next; totalPager stays 0 until the first successful load, so a
     * pull-up before then loads nothing.
     */
    private int pager = 1;
    private int totalPager = 0;
    /**
     * The adapter holds this same list instance, so rows are cleared and added in place and the
     * list is never reassigned.
     */
    private List<KeyYunFindPersonBean.DataBean> dataList;
    private ImageView ivIssue;

    public static KeYuanFindCarFragment newInstance() {
        Bundle args = new Bundle();
        KeYuanFindCarFragment fragment = new KeYuanFindCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataList = new ArrayList<>();
        // With rootView as root, inflate attaches pull_refresh to it and returns rootView, so
        // rootView must be a LinearLayout for this cast.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.pull_refresh, rootView);
        pullListView = (PullToRefreshListView) linearLayout.findViewById(R.id.pull_ListView);
        relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.rl_empty_view);
        ivIssue = (ImageView) linearLayout.findViewById(R.id.iv_issue);
        ivIssue.setOnClickListener(this);
        pullListView.setOnRefreshListener(this);
        pullListView.setOnItemClickListener(this);
        PullToRefreshUtils.init(pullListView);
        // The list shows relativeLayout whenever the adapter has no rows, including after a 4042
        // response empties dataList.
        pullListView.setEmptyView(relativeLayout);
        adater = new KeYunFindPersonAdater(dataList, this);
        pullListView.setAdapter(adater);
        // 订阅：SubscriActivity answers 502 with the chosen line
        TextView subscribe = new TextView(getContext());
        subscribe.setText("订阅");
        // The id ties this view, created at run time, to the tv_subscript case in onClick.
        subscribe.setId(R.id.tv_subscript);
        subscribe.setOnClickListener(this);
        llSelect.addView(subscribe);
        //数据请求
        getDataFindPerson(1);
    }

    //发布
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_issue:
                Intent intent = new Intent(getActivity(), KeYuanIssueActivity.class);
                startActivityForResult(intent, 5011);
                break;
            case R.id.tv_subscript:
                // Extra type 21 goes to SubscriActivity; request code 501 is checked in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), SubscriActivity.class).putExtra("type", 21), 501);
                break;
            case R.id.iv_call_phone:
                //拨打电话
                int tag = (int) v.getTag();
                KeyYunFindPersonBean.DataBean dataBean = dataList.get(tag);
                final String mobile = dataBean.getMobile();
                if (mobile != null) {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    // The dialer opens even without the permission; ACTION_DIAL needs none.
                    rxPermissions.request("android.permission.CALL_PHONE").subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // KeYuanIssueActivity answers 5012 after publishing: reload from the first page
        if (requestCode == 5011 && resultCode == 5012) {
            pager = 1;
            // type 1 makes the response replace the list rather than add to it.
            getDataFindPerson(1);
        }
        if (requestCode == 501 && resultCode == 502) {
            // The chosen line overwrites the inherited startPlace and endPlace, so later pages and
            // refreshes keep using it.
            startPlace = data.getStringExtra("start");
            endPlace = data.getStringExtra("end");
            pager = 1;
            getDataFindPerson(1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header row is position 0
        startActivity(new Intent(getActivity(), KeYunFindPersonInfoActivity.class).putExtra("id", dataList.get(position - 1).getId()));
    }

    private void getDataFindPerson(final int type) {
        // Requests 10 rows of page pager with the current filters; bindToLifecycle ends the
        // subscription when the fragment's lifecycle ends, so these callbacks stop arriving after
        // that.
        UrlServiceApi.instance().keYunDaTingFindPer(pager, 10, startPlace, endPlace, date, number, 2).compose(this.<BaseBean<KeyYunFindPersonBean>>bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<KeyYunFindPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // A failed append undoes the increment from onPullUpToRefresh: pager went from 2
                // to 3 before the request, and the failure sets it back to 2 so the same page is
                // asked for next time.
                if (type == 2) {
                    pager = pager - 1;
                }
                if (pullListView.isRefreshing()) {
                    pullListView.onRefreshComplete();
                }
            }

            @Override
            public void onNext(BaseBean<KeyYunFindPersonBean> keyYunLobbyBean) {
                // Only code 2000 updates totalPager and the rows; code 4042 empties the list; any
                // other code leaves the rows as they were.
                if (keyYunLobbyBean.getCode() == 2000) {
                    totalPager = keyYunLobbyBean.getResult().getTotalPages();
                    if (type == 1) {
                        dataList.clear();
                    }
                    //将数据请求到的数据添加到全局集合
                    dataList.addAll(keyYunLobbyBean.getResult().getData());
                    adater.notifyDataSetChanged();

                }
                if (keyYunLobbyBean.getCode()==4042){
                    dataList.clear();
                    adater.notifyDataSetChanged();
                }

                // The refresh indicator is ended whatever the code, so the pull header closes
                // after every response.
                if (pullListView.isRefreshing()) {
                    pullListView.onRefreshComplete();
                }

            }
        });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pager = 1;
        getDataFindPerson(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: with totalPager 3, pull-ups load pages 2 and 3; once pager is 3, no request is
        // made.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            // The indicator is closed by a 500 ms timer observed on the main thread rather than
            // inside this callback.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    pullListView.onRefreshComplete();
                }
            });

        } else {
            // Incremented before the request, and rolled back in onError if the request fails.
            pager = pager + 1;
            getDataFindPerson(2);
        }

    }

    @Override
    public void pullRefresh() {
        // a changed filter starts again from the first page
        pager = 1;
        getDataFindPerson(1);
    }
}
