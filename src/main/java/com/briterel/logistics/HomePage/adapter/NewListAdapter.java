/*
 * Shows NewsRecommend data beans in NewsListAdater's rows, passing the list straight to the parent
 * constructor.
 */
package com.briterel.logistics.HomePage.adapter;

import com.briterel.logistics.paramBean.NewsRecommend;

import java.util.List;

/**
 * 新闻详情页下方的推荐列表，行样式与新闻列表相同
 */
public class NewListAdapter extends NewsListAdater {

    public NewListAdapter(List<NewsRecommend.ResultBean.DataBean> list) {
        super(list);
    }
}
