/*
 * Shows a paged pull-to-refresh list of KeyYunFindCarBean rows, fetched without place, date or
 * number filters. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView,
 * and onViewCreated wires the list and loads page 1. Pull-down and a publish result reset pager to
 * 1 and replace the list; pull-up increments pager and appends, and a failed append rolls it back.
 * The issue button opens Freight_CarActivity, and a row's call button opens the dialer with that
 * row's mobile number.
 */
package com.briterel.logistics.Lobby.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.adapter.KeYunFindCarAdater;
import com.briterel.logistics.Publish.Freight_CarActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.KeyYunFindCarBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class KeYunFindperFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {


    @BindView(R.id.pull_ListView)
    PullToRefreshListView pullListView;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    /**
     * Returned by ButterKnife.bind; calling unbind in onDestroyView sets the bound view fields to
     * null.
     */
    Unbinder unbinder;
    private View rootView;
    private KeYunFindCarAdater adater;
    private int pager = 1;
    private int totalPager = 0;
    private List<KeyYunFindCarBean.DataBean> dataList;

    public static KeYunFindperFragment newInstance() {
        Bundle args = new Bundle();
        KeYunFindperFragment fragment = new KeYunFindperFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is given, so the view is returned unattached for the framework to add.
        rootView = inflater.inflate(R.layout.pull_refresh, null);
        // Binding must happen here, before onViewCreated uses pullListView and rlEmptyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new list is made for each view; the adapter shares this instance, so rows are changed
        // in place.
        dataList = new ArrayList<>();
        pullListView.setOnRefreshListener(this);
        PullToRefreshUtils.init(pullListView);
        pullListView.setEmptyView(rlEmptyView);
        adater = new KeYunFindCarAdater(dataList, this);
        pullListView.setAdapter(adater);
        // iv_issue has no @BindView field, so it is looked up by id.
        view.findViewById(R.id.iv_issue).setOnClickListener(this);
        getData(1);
    }

    /** type 1 replaces the list with page {@code pager}, type 2 appends it (the buses members published). */
    private void getData(final int type) {
        // Requests 10 rows of page pager; bindToLifecycle ends the subscription together with the
        // fragment's lifecycle.
        UrlServiceApi.instance().keYunDaTingFindCar(pager, 10, null, null, null).compose(this.<BaseBean<KeyYunFindCarBean>>bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<KeyYunFindCarBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // Only an append rolls pager back, undoing the increment made in
                // onPullUpToRefresh.
                if (type == 2) {
                    pager = pager - 1;
                }
                pullListView.onRefreshComplete();
            }

            @Override
            public void onNext(BaseBean<KeyYunFindCarBean> bean) {
                // Example: type 2 with code 2000 appends; type 1 with code 2000 replaces; code
                // 4042 empties the list for either type; type 2 with any other code keeps the rows
                // but still ends the refresh.
                if (type == 1 || bean.getCode() == 4042) {
                    dataList.clear();
                }
                if (bean.getCode() == 2000) {
                    totalPager = bean.getResult().getTotalPages();
                    dataList.addAll(bean.getResult().getData());
                }
                adater.notifyDataSetChanged();
                pullListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Freight_CarActivity answers RESULT_OK after publishing: reload from the first page
        if (requestCode == 5055 && resultCode == Activity.RESULT_OK) {
            pager = 1;
            getData(1);
        }
    }

    @Override
    public void onClick(View v) {
        HomeActivity ac = (HomeActivity) getActivity();

        switch (v.getId()) {
            case R.id.iv_issue:
                startActivityForResult(new Intent(getActivity(), Freight_CarActivity.class), 5055);
                break;
            case R.id.iv_call_phone:
                //添加友盟点击统计
                MobclickAgent.onEvent(getContext(), "6");
                // The button's tag must hold its row index as an Integer; a row without a mobile
                // number does nothing.
                int tag = (int) v.getTag();
                KeyYunFindCarBean.DataBean dataBean = dataList.get(tag);
                final String mobile = dataBean.getMobile();
                if (mobile != null) {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    // The dialer opens whatever the permission result is, because aBoolean is
                    // never read.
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
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pager = 1;
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // totalPager comes from the last page loaded.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // The 500 ms timer can fire after onDestroyView, when unbind has already set
                    // pullListView to null.
                    if (pullListView != null) {
                        pullListView.onRefreshComplete();
                    }
                }
            });

        } else {
            pager = pager + 1;
            getData(2);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; only the delayed timer callback checks for that.
        unbinder.unbind();
    }
}
