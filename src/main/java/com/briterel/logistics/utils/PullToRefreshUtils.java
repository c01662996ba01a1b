/*
 * Sets the Chinese prompt texts for the pull-down refresh header and the pull-up load-more footer
 * of a PullToRefresh view.
 */
package com.briterel.logistics.utils;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshUtils {

    public static void init(PullToRefreshBase pullToRefreshListView) {
        ILoadingLayout startLabe = pullToRefreshListView.getLoadingLayoutProxy(true, false);
        startLabe.setPullLabel("下拉可以刷新");// 刚下拉时，显示的提示
        startLabe.setRefreshingLabel("正在刷新");// 刷新时
        startLabe.setReleaseLabel("松开后刷新");// 下拉达到一定距离时，显示的提示

        // The flags (false, true) select the footer layouts, while the earlier (true, false)
        // selected the header.
        ILoadingLayout endLabels = pullToRefreshListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多");// 刚上拉时，显示的提示
        endLabels.setLastUpdatedLabel("加载中");// 最后更新的提示
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
    }
}
