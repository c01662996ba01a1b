/*
 * Base fragment that inflates the hotel list layout, binds its pull-to-refresh list and empty view
 * with ButterKnife, and sets the pull-down and pull-up labels. Subclasses reach the inner ListView
 * through listView, which is assigned in onViewCreated, so they must call super there before using
 * it. onDestroyView releases the bindings.
 */
package com.briterel.logistics.hotel.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;

public class HotelRootFragment extends BaseFragment {
    protected ListView listView;
    Unbinder unbinder;
    @BindView(R.id.pull_ListView_hotel_root)
    PullToRefreshListView pullListViewHotelRoot;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so nothing is attached here; the returned view is attached by
        // the fragment's host.
        rootView = inflater.inflate(R.layout.hotel_root_fragment, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPtrListView();
    }

    /**
     * 初始化刷新控件
     */
    private void initPtrListView() {
        // (true, false) picks the header labels shown on pull-down; (false, true) below picks the
        // footer labels for pull-up.
        ILoadingLayout startLabels = pullListViewHotelRoot.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新……");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = pullListViewHotelRoot.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载……");// 加载时
        endLabels.setReleaseLabel("松开加载");// 上拉达到一定距离时，显示的提示
        // This inner ListView holds the rows, so adapters and item clicks are set on it rather
        // than on the wrapper.
        listView = pullListViewHotelRoot.getRefreshableView();
        //设置空页面
        pullListViewHotelRoot.setEmptyView(rlEmptyView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are cleared, so nothing may touch them once this runs.
        unbinder.unbind();
    }

}
