/*
 * Runs the freight hall list with two tabs that share one pull-to-refresh list. The checked tab
 * decides which adapter is shown, which API getData calls and which data list a click reads. A
 * response reaches loaded only if the same tab is still checked, so a late answer for the other
 * tab is dropped. Paging lives in pager and totalPager: pullRefresh resets to page 1 and replaces
 * the list, pull-up moves one page on and appends, and a failed append steps pager back. New
 * filters from LengthTypeActivity and a successful publish both reload page 1.
 */
package com.briterel.logistics.Lobby.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.briterel.logistics.Lobby.activity.HuoYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindGoodInfoActivity;
import com.briterel.logistics.Lobby.activity.LengthTypeActivity;
import com.briterel.logistics.Lobby.adapter.HuoYunFindCarAdater;
import com.briterel.logistics.Lobby.adapter.HuoYunFindGoodsAdater;
import com.briterel.logistics.Publish.Freight_CarActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HuoYunFindCarBean;
import com.briterel.logistics.entityBean.HuoYunFindGoodsBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 货运找车: the freight hall list, goods (找货源) or trucks (找车源), 10 a page, filtered by
 * LobbyFragment's start and end place and by LengthTypeActivity's length and type; its publish
 * button opens Freight_CarActivity.
 */
public class HuoYunFindCarFragment extends LobbyFragment implements PullToRefreshBase.OnRefreshListener2, RadioGroup.OnCheckedChangeListener {

    private PullToRefreshListView pullListView;
    private RadioButton rbFindGoods, rbFindCar;
    /**
     * Both lists live across tab switches. Each load fills only the checked tab's list, but a
     * replace clears both.
     */
    private List<HuoYunFindGoodsBean.DataBean> goodsList = new ArrayList<>();
    private List<HuoYunFindCarBean.DataBean> carList = new ArrayList<>();
    private HuoYunFindGoodsAdater goodsAdater;
    private HuoYunFindCarAdater carAdater;
    /**
     * Page number starting at 1. It is changed before a request is sent, so it already holds the
     * new page while the call is in flight.
     */
    private int pager = 1;
    /**
     * Total pages from the last successful answer; pull-up stops once pager reaches it. While it
     * is still 0, pull-up only shows the toast.
     */
    private int totalPager = 0;
    /** LengthTypeActivity's choice: length text ("不限" = any) and type index ("0" = any). */
    private String length, type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the freight calls take no date: the time filter gives way to the length/type filter
        stGoTime.setVisibility(View.GONE);
        stPerNumber.setText("车长车型");
        // Inflated with attachToRoot false, so the call returns the RadioGroup itself, which is
        // then added by hand.
        RadioGroup tabs = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.huoyun_find_tabs, rootView, false);
        rootView.addView(tabs);
        rbFindGoods = (RadioButton) tabs.findViewById(R.id.rb_find_goods);
        rbFindCar = (RadioButton) tabs.findViewById(R.id.rb_find_car);
        tabs.setOnCheckedChangeListener(this);
        // Here attachToRoot is true, so the returned view is rootView and the lookups below search
        // the whole root.
        View list = LayoutInflater.from(getContext()).inflate(R.layout.pull_refresh, rootView);
        pullListView = (PullToRefreshListView) list.findViewById(R.id.pull_ListView);
        pullListView.setEmptyView(list.findViewById(R.id.rl_empty_view));
        // The publish icon and list item clicks are handled by this fragment's onClick and
        // onItemClick.
        list.findViewById(R.id.iv_issue).setOnClickListener(this);
        pullListView.setOnRefreshListener(this);
        pullListView.setOnItemClickListener(this);
        PullToRefreshUtils.init(pullListView);
        // Both adapters are built once over the two field lists and get this fragment; a tab
        // switch swaps adapters instead of rebuilding them.
        goodsAdater = new HuoYunFindGoodsAdater(goodsList, this);
        carAdater = new HuoYunFindCarAdater(carList, this);
        // Called by hand to apply the rb_find_goods colours and adapter and to start a page-1 load
        // as soon as the view exists.
        onCheckedChanged(tabs, R.id.rb_find_goods);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        rbFindGoods.setTextColor(getResources().getColor(checkedId == R.id.rb_find_goods ? R.color.maincolor : R.color.black_111));
        rbFindCar.setTextColor(getResources().getColor(checkedId == R.id.rb_find_car ? R.color.maincolor : R.color.black_111));
        // Every tab switch swaps the adapter and reloads page 1.
        pullListView.setAdapter(checkedId == R.id.rb_find_goods ? goodsAdater : carAdater);
        pullRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.st_per_number:
                // Both request codes are matched again in onActivityResult: 119 for the length and
                // type filter, 5055 for publishing.
                startActivityForResult(new Intent(getActivity(), LengthTypeActivity.class), 119);
                break;
            case R.id.iv_issue:
                startActivityForResult(new Intent(getActivity(), Freight_CarActivity.class), 5055);
                break;
            case R.id.iv_call_phone:
                // The tag is read as a row index into the list of the checked tab.
                int tag = (int) v.getTag();
                final String mobile = rbFindGoods.isChecked() ? goodsList.get(tag).getMobile() : carList.get(tag).getMobile();
                if (mobile != null) {
                    new RxPermissions(getActivity()).request("android.permission.CALL_PHONE").subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                        }
                    });
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header row sits at position 0, so data row n sits at position n+1
        Intent intent = new Intent(getActivity(), rbFindGoods.isChecked() ? HuoYunFindGoodInfoActivity.class : HuoYunFindCarInfoActivity.class);
        intent.putExtra("id", rbFindGoods.isChecked() ? goodsList.get(position - 1).getId() : carList.get(position - 1).getId());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LengthTypeActivity must answer with result code 119 too; the only other case handled is
        // 5055 with RESULT_OK.
        if (requestCode == 119 && resultCode == 119) {
            // "length==typeIndex"
            String[] msg = data.getStringExtra("msg").split("==");
            // A value mapped to null means getData sends no length or type. For "不限==3", length
            // becomes null and type "3", and the label shows entry 3 of R.array.car_type.
            length = "不限".equals(msg[0]) ? null : msg[0];
            type = "0".equals(msg[1]) ? null : msg[1];
            // When both are null, the default label comes back; otherwise the length and a space
            // come first, then the type name.
            stPerNumber.setText(length == null && type == null ? "车长车型"
                    : (length == null ? "" : length + " ") + (type == null ? "" : getResources().getStringArray(R.array.car_type)[Integer.parseInt(type)]));
            pullRefresh();
        } else if (requestCode == 5055 && resultCode == Activity.RESULT_OK) {
            pullRefresh();
        }
    }

    /** type 1 replaces the list with page {@code pager}, type 2 appends it. */
    private void getData(final int type) {
        // The tab is checked when the request is sent and again when it answers. The parameter
        // type hides the field, so this.type is the filter and type is the load mode.
        if (rbFindGoods.isChecked()) {
            UrlServiceApi.instance().huoYunDaTingFindGoods(pager, 10, startPlace, endPlace, this.type, length)
                    .compose(this.<BaseBean<HuoYunFindGoodsBean>>bindToLifecycle())
                    .subscribe(new CusSubScriber<BaseBean<HuoYunFindGoodsBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed replace is passed as mode 0, so the current list is kept. A
                            // failed append stays mode 2, so loaded steps pager back.
                            if (rbFindGoods.isChecked()) loaded(-1, type == 2 ? 2 : 0, null, null);
                        }

                        @Override
                        public void onNext(BaseBean<HuoYunFindGoodsBean> bean) {
                            // Code and mode pass through unchanged. For mode 1 with a code other
                            // than 2000, the list is cleared and nothing is added.
                            if (rbFindGoods.isChecked()) loaded(bean.getCode(), type, bean.getResult(), null);
                        }
                    });
        } else {
            UrlServiceApi.instance().huoYunDaTingFindCar(pager, 10, startPlace, endPlace, this.type, length)
                    .compose(this.<BaseBean<HuoYunFindCarBean>>bindToLifecycle())
                    .subscribe(new CusSubScriber<BaseBean<HuoYunFindCarBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (!rbFindGoods.isChecked()) loaded(-1, type == 2 ? 2 : 0, null, null);
                        }

                        @Override
                        public void onNext(BaseBean<HuoYunFindCarBean> bean) {
                            if (!rbFindGoods.isChecked()) loaded(bean.getCode(), type, null, bean.getResult());
                        }
                    });
        }
    }

    /** 2000 shows the page, 4042 empties the list, an error only toasts. */
    private void loaded(int code, int type, HuoYunFindGoodsBean goods, HuoYunFindCarBean cars) {
        // -1 is the marker that onError passes for a request that failed.
        if (code == -1) {
            toast("网络异常，请检查网络设置");
        }
        // Undoes the step taken in onPullUpToRefresh so the same page is asked for next time:
        // pager 3 with answer 4042 goes back to 2.
        if (type == 2 && code != 2000) {
            pager = pager - 1;
        }
        // Both lists are cleared, so after a replace the hidden tab's list stays empty until that
        // tab loads again.
        if (type == 1 || code == 4042) {
            goodsList.clear();
            carList.clear();
        }
        if (code == 2000) {
            // Only one of goods and cars is passed non-null, set by the branch of getData that
            // made the call.
            totalPager = goods != null ? goods.getTotalPages() : cars.getTotalPages();
            if (goods != null) {
                goodsList.addAll(goods.getData());
            } else {
                carList.addAll(cars.getData());
            }
        }
        // Both adapters are notified because both lists may have been cleared above.
        goodsAdater.notifyDataSetChanged();
        carAdater.notifyDataSetChanged();
        // Ends the refresh indicator on every path, errors included.
        pullListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pullRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // With totalPager 3 and pager 1, two pulls load pages 2 and 3; the third pull only shows
        // the toast.
        if (pager >= totalPager) {
            toast("没有更多数据了");
            pullListView.onRefreshComplete();
        } else {
            // Moved forward before the request so getData asks for the next page.
            pager = pager + 1;
            getData(2);
        }
    }

    @Override
    public void pullRefresh() {
        // Called on pull-down, on a tab switch and after each handled activity result. The reset
        // to page 1 plus mode 1 replaces the list.
        pager = 1;
        getData(1);
    }
}
