/*
 * Lists news items fetched from the server and opens the detail screen for a tapped item. onCreate
 * builds the adapter over listBeen before requesting data, so the response only has to refill that
 * same list and notify the adapter. onNext changes the list and the adapter together, so the
 * tapped position indexes listBeen directly and stays in step with the rows.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.briterel.logistics.HomePage.adapter.NewsListAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.entityBean.NewsListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻中心列表
 */
public class NewsCenterListActivity extends TitleBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Shared backing list: the adapter is built from it, and onNext clears and refills it in place
     * rather than replacing the reference.
     */
    private List<NewsListBean.DataBean> listBeen = new ArrayList<>();
    private NewsListAdater adater;
    @BindView(R.id.lv_new_list)
    ListView lvNewList;

    /**
     * 界面初始化
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because getNewsList's callback calls adater.notifyDataSetChanged
        // and would fail on a null adapter.
        init();
        getNewsList();

    }

    /**
     * adapter初始化
     */
    private void init() {
        adater = new NewsListAdater(listBeen);
        lvNewList.setAdapter(adater);
        lvNewList.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        throw new RuntimeException("新闻中心Activity布局新闻中心Fragment在使用");
    }

    @Override
    public String getTitleName() {
        return "新闻中心";
    }

    /**
     * 获取新闻列表
     */
    private void getNewsList() {
        UrlServiceApi.instance().newsList()
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<NewsListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<NewsListBean> newsListBeanBaseBean) {
                        // Any other code is ignored silently and the previous list stays on
                        // screen; only onError shows the network toast.
                        if (newsListBeanBaseBean.getCode() == 2000) {
                            List<NewsListBean.DataBean> data = newsListBeanBaseBean.getResult().getData();
                            listBeen.clear();
                            listBeen.addAll(data);
                            adater.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewsListBean.DataBean dataBean = listBeen.get(position);
        Intent intent = new Intent(this, NewsCenterRecommedActivity.class);
        // The item's id is the only extra passed; the detail screen fetches everything else
        // itself.
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }
}
