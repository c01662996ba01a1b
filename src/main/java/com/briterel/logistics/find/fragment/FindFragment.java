/*
 * Hosts a pull-to-refresh list backed by FindListAdapter plus two image buttons. onCreateView
 * inflates the layout, then initView finds the views and registers the fragment as their click
 * listener, and only after that does initListView, which depends on mPullLvFind being assigned,
 * configure refresh and attach the adapter. A row tap opens a text or image content screen chosen
 * by position, and the two buttons open the news and writing screens. Both refresh callbacks have
 * empty bodies.
 */
package com.briterel.logistics.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.find.activity.FindImageContentActivity;
import com.briterel.logistics.find.activity.FindNewsActivity;
import com.briterel.logistics.find.activity.FindTextContentActivity;
import com.briterel.logistics.find.activity.FindWritingActivity;
import com.briterel.logistics.find.adapter.FindListAdapter;
import com.briterel.logistics.utils.PullToRefreshUtils;

/**
 * 描述：发现界面
 */

public class FindFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {

    protected PullToRefreshListView mPullLvFind;
    protected ImageView mIvFragmentFindXiaoxi;
    protected ImageView mIvFragmentFindFabu;
    private ListView mListView;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run first because initListView reads mPullLvFind, which initView assigns.
        rootView = inflater.inflate(R.layout.fragment_find, null);
        initView(rootView);
        initListView();
        return rootView;
    }

    private void initListView() {
        // The adapter and the item click listener go on the inner ListView that the
        // pull-to-refresh wrapper contains.
        mListView = mPullLvFind.getRefreshableView();
        // BOTH allows pulling down and pulling up, which reach onPullDownToRefresh and
        // onPullUpToRefresh because this fragment is registered as the OnRefreshListener2.
        mPullLvFind.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(mPullLvFind);
        mPullLvFind.setOnRefreshListener(this);
        FindListAdapter findListAdapter = new FindListAdapter(getContext());
        mListView.setAdapter(findListAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 and 3 open the text screen, position 2 opens the image screen, and
                // any other position does nothing.
                if(position==1||position==3){
                    //跳转至文字内容
                    startActivity(new Intent(getContext(), FindTextContentActivity.class));
                }else if(position==2){
                    //跳转至图文内容界面
                    startActivity(new Intent(getContext(), FindImageContentActivity.class));
                }
            }
        });
    }

    /**
     * Empty body, as is onPullUpToRefresh; the list keeps the adapter's fixed rows.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; both image views registered in initView share this one listener.
        if (view.getId() == R.id.iv_fragment_find_xiaoxi) {
            startActivity(new Intent(getContext(), FindNewsActivity.class));
        } else if (view.getId() == R.id.iv_fragment_find_fabu) {
            startActivity(new Intent(getContext(), FindWritingActivity.class));
        }
    }

    /**
     * Besides finding the views, registers this fragment as the click listener of the two image
     * views.
     */
    private void initView(View rootView) {
        this.mPullLvFind = (PullToRefreshListView) rootView.findViewById(R.id.pull_lv_find);
        this.mIvFragmentFindXiaoxi = (ImageView) rootView.findViewById(R.id.iv_fragment_find_xiaoxi);
        this.mIvFragmentFindXiaoxi.setOnClickListener(this);
        this.mIvFragmentFindFabu = (ImageView) rootView.findViewById(R.id.iv_fragment_find_fabu);
        this.mIvFragmentFindFabu.setOnClickListener(this);
    }
}
