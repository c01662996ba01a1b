/*
 * Shows a pull-to-refresh list of news items from the server and opens a detail screen for the
 * tapped item. onCreateView inflates and binds the views. onViewCreated then wires the adapter and
 * listeners before the first load. Each pull-down reloads the whole list into the shared listBeen
 * that backs the adapter.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.NewsCenterRecommedActivity;
import com.briterel.logistics.HomePage.adapter.NewsListAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.NewsListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCenterFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.lv_new_list)
    PullToRefreshListView lvNewList;
    Unbinder unbinder;
    private View rootView;
    private NewsListAdater adater;
    /**
     * Backing list handed to the adapter in init; responses clear and refill it in place rather
     * than reassigning it.
     */
    private List<NewsListBean.DataBean> listBeen = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_news_center2, null);
        unbinder = ButterKnife.bind(this, rootView);
        // newInstance always sets a (empty) bundle, so the title shows for fragments made through
        // it; a fragment built with the plain constructor keeps whatever visibility the layout
        // gives the title.
        if (getArguments() != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    public static NewCenterFragment newInstance() {

        Bundle args = new Bundle();

        NewCenterFragment fragment = new NewCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first because the response callback in getNewsList calls
        // notifyDataSetChanged on adater.
        init();
        getNewsList();
    }

    private void init() {
        adater = new NewsListAdater(listBeen);
        lvNewList.setAdapter(adater);
        lvNewList.setOnItemClickListener(this);
        PullToRefreshUtils.init(lvNewList);
        lvNewList.setOnRefreshListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getNewsList() {
        // The request is composed with bindToLifecycle from the base fragment, so its callbacks
        // are tied to this fragment's lifecycle.
        UrlServiceApi.instance().newsList().compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<NewsListBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // The first load is not started by a pull, so the refresh indicator is ended only
                // when one is actually showing.
                if (lvNewList.isRefreshing()) {
                    lvNewList.onRefreshComplete();
                }
            }

            @Override
            public void onNext(BaseBean<NewsListBean> newsListBeanBaseBean) {

                // Only code 2000 replaces the rows; any other code keeps the old list but still
                // stops the refresh indicator below.
                if (newsListBeanBaseBean.getCode() == 2000) {
                    List<NewsListBean.DataBean> data = newsListBeanBaseBean.getResult().getData();
                    listBeen.clear();
                    listBeen.addAll(data);
                    adater.notifyDataSetChanged();
                }
                if (lvNewList.isRefreshing()) {
                    lvNewList.onRefreshComplete();
                }

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh list puts its loading header at position 0, so item rows start at 1:
        // tapping the first news row gives position 1 and reads listBeen.get(0).
        NewsListBean.DataBean dataBean = listBeen.get(position - 1);
        Intent intent = new Intent(getActivity(), NewsCenterRecommedActivity.class);
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getNewsList();
    }

    /**
     * Pulling up loads nothing, since the news list is always fetched whole.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
