/*
 * Shows a paged list of subscription listings, optionally narrowed to one saved route, plus a
 * pop-up panel listing the user's saved routes. Startup fetches the routes first and, only when
 * that succeeds, loads listing page 1, so every route refresh also resets the listings. startPlace
 * and endPlace hold the current filter: picking a route in the panel sets them, select-all clears
 * them, and each listing request sends them together with type. Pull-down reloads page 1 and
 * pull-up asks for page + 1, with page advancing only on a 2000 reply. Returning from the add
 * screen with result 200 reruns the whole routes-then-listings load.
 */
package com.briterel.logistics.Lobby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.adapter.SubScriLineAdater;
import com.briterel.logistics.Lobby.adapter.SubScriListAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.SubScribeLineBean;
import com.briterel.logistics.entityBean.SubScribeListBean;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscriptActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_subscript)
    TextView tvSubscript;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.pullListView)
    PullToRefreshListView pullListView;
    @BindView(R.id.activity_subscript)
    LinearLayout activitySubscript;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_line)
    ListView lvLine;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.cb_add_subscrib)
    CirButton cbAddSubscrib;
    @BindView(R.id.ll_add_subscrib)
    LinearLayout llAddSubscrib;
    @BindView(R.id.ll_list_item)
    LinearLayout llListItem;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;


    /**
     * Built once in init over listData; listing rows are changed only through listData followed by
     * a notify.
     */
    private SubScriListAdater listAdater;
    /**
     * Stays null until the route panel is first opened, which is why getLineData checks it before
     * notifying.
     */
    private SubScriLineAdater lineAdater;
    private List<SubScribeListBean.DataBean> listData = new ArrayList<>();
    /**
     * Filled in place by getLineData; onItemClick reads it by the panel's row position.
     */
    private ArrayList<SubScribeLineBean> lineResult = new ArrayList<>();
    private ListView listView;
    /**
     * startPlace and endPlace are the route filter; null for both means no filter and is passed as
     * null to the listing request.
     */
    private String startPlace;
    private String endPlace;
    /**
     * Subscription type from the launching intent, -1 when absent; sent with every route and
     * listing request and to the add screen.
     */
    private int type;
    /**
     * Number of the last listing page loaded successfully; pull-up asks for the page after it.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getLineData();
    }

    private void init() {

        type = getIntent().getIntExtra("type", -1);
        PullToRefreshUtils.init(pullListView);
        // BOTH turns on pull-down (reload) and pull-up (next page), which reach
        // onPullDownToRefresh and onPullUpToRefresh.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullListView.setEmptyView(rlEmptyView);
        pullListView.setOnRefreshListener(this);
        // The inner ListView takes the adapter; the pull wrapper itself only handles the gestures
        // and empty view.
        listView = pullListView.getRefreshableView();
        listAdater = new SubScriListAdater(listData);
        listView.setAdapter(listAdater);
    }

    private void initPopLine() {
        // Each tap on tv_line builds a fresh adapter over the same lineResult, so the panel always
        // shows the latest routes.
        lineAdater = new SubScriLineAdater(lineResult, this);
        lvLine.setAdapter(lineAdater);
        llLine.setVisibility(View.VISIBLE);
        // Panel taps go to onItemClick, which turns the chosen route into the listing filter.
        lvLine.setOnItemClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_subscript;
    }

    private void getLineData() {
        UrlServiceApi.instance().getSubscribpLineList(type, getUid()).compose(this.<BaseBean<List<SubScribeLineBean>>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<List<SubScribeLineBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<List<SubScribeLineBean>> lines) {
                        if (lines.getCode() == 2000) {
                            lineResult.clear();
                            lineResult.addAll(lines.getResult());
                            // Before the panel is first opened there is no adapter; lineResult is
                            // still refilled so the panel shows current data when opened.
                            if (lineAdater != null) {
                                lineAdater.notifyDataSetChanged();
                            }
                            // Listings reload only after routes succeed, so a route deletion or a
                            // completed re-login also resets the listings to page 1 with the
                            // current filter.
                            getListData(1);
                        } else if (lines.getCode() == 4012) {
                            // Code 2 is the one tokenAvailable checks before running this fetch
                            // again.
                            startLoginActivity(2);
                        }
                    }
                });
    }

    @Override
    public void tokenAvailable(int code) {
        super.tokenAvailable(code);
        if (code == 2) {
            getLineData();
        }
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_add_line, R.id.cb_add_subscrib, R.id.tv_line, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Goes through the normal back handling instead of finishing directly.
                onBackPressed();
                break;
            case R.id.tv_add_line:
            case R.id.cb_add_subscrib:
                Intent intent = new Intent(this, SubscibeAddActivity.class);
                intent.putExtra("type", type);
                // Request code 520 is the one onActivityResult checks.
                startActivityForResult(intent, 520);
                break;
            case R.id.tv_line:
                initPopLine();
                break;
            // clear the route filter and reload everything
            case R.id.tv_select_all:
                startPlace = null;
                endPlace = null;
                llLine.setVisibility(View.GONE);
                // Page 1 replaces the list, so rows filtered by the old route disappear.
                getListData(1);
                break;
            // delete buttons inside the line items carry the line id as their tag
            case R.id.iv_delete_line:
                int tag = (int) view.getTag();
                deleteLine(tag);
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        getListData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        getListData(2);
    }

    private void getListData(final int refreshType) {
        // refreshType 1 always asks for page 1; otherwise the page after the last loaded one, e.g.
        // page 3 means a pull-up requests 4.
        final int next = refreshType == 1 ? 1 : page + 1;
        UrlServiceApi.instance().getSubscribpList(getUid(), next, 10, startPlace, endPlace, type)
                .compose(this.<BaseBean<SubScribeListBean>>bindToLifecycle())
                .subscribe(new XSubscriber<SubScribeListBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        // Ends the pull-to-refresh indicator started by the gesture.
                        pullListView.onRefreshComplete();
                    }

                    @Override
                    public void success(BaseBean<SubScribeListBean> json) {
                        // Only a reload clears: on 2000 before the new rows are added, on 4042
                        // leaving the list empty so rlEmptyView shows. Other codes keep the old
                        // rows.
                        if (refreshType == 1 && (json.getCode() == 2000 || json.getCode() == 4042)) {
                            listData.clear();
                        }
                        if (json.getCode() == 2000) {
                            // page moves only on success; if page 3 asks for 4 and gets 4042, page
                            // stays 3 and the next pull-up asks for 4 again.
                            page = next;
                            listData.addAll(json.getResult().getData());
                        } else if (refreshType == 2 && json.getCode() == 4042) {
                            toast("没有更多数据了");
                        }
                        // Runs for every reply, including the clear-only 4042 case.
                        listAdater.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        // Only taps on route-panel rows act; taps from any other adapter are ignored.
        if (adapter instanceof SubScriLineAdater) {
            SubScribeLineBean subScribeLineBean = lineResult.get(position);
            startPlace = subScribeLineBean.getStart_place();
            endPlace = subScribeLineBean.getEnd_place();
            // Hides the panel and reloads page 1 under the chosen route.
            llLine.setVisibility(View.GONE);
            getListData(1);
        }
    }

    private void deleteLine(int id) {
        UrlServiceApi.instance().deleteSubscribpLine(id + "", getUid()).compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> json) {
                        // A 2000 reply shows the success text, any other the server's message;
                        // routes and then listings reload either way.
                        toast(json.getCode() == 2000 ? "删除成功" : json.getMessage());
                        getLineData();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen returns 0 and changes nothing here.
        if (requestCode == 520 && resultCode == 200) {
            getLineData();
        }
    }
}
