/*
 * Shows a message list, with its title set in the bar and its rows supplied by a
 * FindNewsListAdapter; the back arrow closes the screen.
 */
package com.briterel.logistics.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.find.adapter.FindNewsListAdapter;

public class FindNewsActivity extends BaseActivity {

    @BindView(R.id.iv_find_bar_back)
    ImageView mIvFindBarBack;
    @BindView(R.id.tv_find_bar_title)
    TextView mTvFindBarTitle;
    @BindView(R.id.lv_find_news)
    ListView mLvFindNews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so they must already be bound at
        // this point.
        mTvFindBarTitle.setText("消息");
        initListView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_news;
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // The adapter is built with no arguments, so the list's rows come entirely from the
        // adapter itself.
        mLvFindNews.setAdapter(new FindNewsListAdapter());
        mLvFindNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * This no-argument onClick is the one FindNewsActivity_ViewBinding calls for back-arrow
     * clicks.
     */
    @OnClick(R.id.iv_find_bar_back)
    public void onClick() {
        finish();
    }
}
