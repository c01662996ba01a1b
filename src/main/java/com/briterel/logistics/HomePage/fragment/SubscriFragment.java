/*
 * Screen for subscribed lines: a pull-to-refresh list with an empty-state layout, buttons that
 * open the add-subscription screen, and a delete action per row. The line list is reloaded through
 * getLineData from four triggers: first view creation, a pull-down, a matching EventBus event, and
 * a token callback with code 2. The fragment registers with EventBus when its view is created and
 * unregisters when the view is destroyed. This ties event delivery to the view's life.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Lobby.activity.SubscibeAddActivity;
import com.briterel.logistics.Lobby.adapter.SubScriLineAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.SubScribeLineBean;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class SubscriFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_subscript)
    TextView tvSubscript;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.cb_add_subscrib)
    CirButton cbAddSubscrib;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.pull_listview)
    PullToRefreshListView pullListview;

    /**
     * Inner ListView taken from pullListview in init, not bound by ButterKnife, so it is only
     * valid after init runs.
     */
    ListView lvLine;

    Unbinder unbinder;
    private View rootView;
    private SubScriLineAdater lineAdater;
    /**
     * Rows shown by lineAdater; the adapter receives this same list in init.
     */
    private ArrayList<SubScribeLineBean> lineResult = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_subscri, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView; refreshData events are received only
        // between these two calls.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        getLineData();
    }

    /**
     * Clicks reach here from ButterKnife for the three ids and from the adapter, which receives
     * this fragment as its click listener; the text link and the round button share one branch.
     */
    @Override
    @OnClick({R.id.tv_add_line, R.id.cb_add_subscrib, R.id.iv_delete_line})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_line:
            case R.id.cb_add_subscrib:
                Intent intent = new Intent(getActivity(), SubscibeAddActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_delete_line:
                // The delete view's tag must hold an Integer line id: no tag throws
                // NullPointerException on unboxing, and another type throws ClassCastException.
                int id = (int) v.getTag();
                deleteLine(id);
                break;
        }
    }

    @Subscribe
    public void refreshData(EventBusModel event) {
        // Only events whose "event_bus" entry matches SUBSRIBER_FRAGMENT trigger a reload; all
        // others are ignored.
        if (event.get("event_bus") == EventBusCode.SUBSRIBER_FRAGMENT) {
            getLineData();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void init() {
        lvLine = pullListview.getRefreshableView();
        // Only pull-from-start is enabled, which is why the single-callback OnRefreshListener is
        // enough here.
        pullListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListview.setOnRefreshListener(this);
        // The empty layout is displayed in place of the list whenever the adapter has no rows.
        lvLine.setEmptyView(llEmpty);
        lvLine.setOnItemClickListener(this);
        lineAdater = new SubScriLineAdater(lineResult, this);
        lvLine.setAdapter(lineAdater);
    }

    @Override
    public void tokenAvailable(int code) {
        super.tokenAvailable(code);
        // Code 2 from the base fragment's token callback triggers a reload; other codes are left
        // to the base class.
        if (code == 2) {
            getLineData();
        }
    }

    private void deleteLine(int lineId) {

    }

    private void getLineData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here matches the registration in onCreateView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        getLineData();
    }
}
