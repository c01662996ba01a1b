/*
 * Shows a paged, two-column list of stations fetched for the path given to newInstance and the
 * device's current coordinates. onCreateView builds the view once and loads page 1. The list's
 * pull-to-refresh (onRefresh) and scroll-to-end (upLoad) callbacks change the shared page counter
 * and call qingQiu, which fetches that page and packs each pair of results into one row model.
 * Tapping either card of a row opens the detail screen for that station.
 */
package com.briterel.logistics.HomePage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.RefuelCarDetailsActivity;
import com.briterel.logistics.HomePage.adapter.Refuel_RecyGridAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.model.RefuelStationModel;
import com.briterel.logistics.R;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cusView.UpLoadRecylerView;
import com.briterel.logistics.entityBean.RefuelStationBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.ArrayList;
import java.util.List;

public class IousStationFragment extends BaseFragment implements onFragmentRefresh, UpLoadRecylerView.OnUpLoadListener, View.OnClickListener {

    protected UpLoadRecylerView IousRecycler;
    protected View rootView;
    private Refuel_RecyGridAdapter adapter;
    /**
     * Raw items of the last successful response; still null until one arrives, which onRefresh
     * uses to choose its toast.
     */
    private List<RefuelStationBean.ResultBean.DataBean> dataBeen;
    /**
     * Code of the last response, whatever its value; onRefresh reads it before starting the next
     * request.
     */
    private int code;

    private String path;
    private String mapaddress;

    /**
     * Total page count from the last successful response; it stays 0 until then, so upLoad only
     * rolls page back into range once data has arrived.
     */
    private int totalPager;

    /**
     * Rows shared with the adapter, which holds this same list, so clearing or adding here and
     * then notifying redraws the rows.
     */
    private ArrayList<RefuelStationModel> list;//变量的值 (大集合)

    /**
     * 1-based number of the page that qingQiu asks for; it is 10 items per page.
     */
    private int page = 1;

    /**
     * 绑定Activity的时候
     *
     * @param activity 绑定的Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * The path is kept in the arguments and read back in onCreateView, so that method needs a
     * fragment made through this factory.
     */
    public static IousStationFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        IousStationFragment fragment = new IousStationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView returns the same tree without
        // reading the location or fetching again.
        if (rootView == null) {
            path = getArguments().getString("path");
            rootView = inflater.inflate(R.layout.ious_refuelfragment, null);
            initView(rootView);
            double latitude = MyApplicationLike.myApplication.getaMapLocation().getLatitude();
            double longitude = MyApplicationLike.myApplication.getaMapLocation().getLongitude();
            // Coordinates are joined as "latitude,longitude", e.g. 30.5 and 114.25 give
            // "30.5,114.25".
            mapaddress = latitude + "," + longitude;
            qingQiu(1);
        }
        return rootView;
    }

    private void initView(View rootView) {
        IousRecycler = (UpLoadRecylerView) rootView.findViewById(R.id.Ious_recycler);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        IousRecycler.setLayoutManager(layout);
        list = new ArrayList<>();
        adapter = new Refuel_RecyGridAdapter(list, getContext(), this);
        IousRecycler.setAdapter(adapter);
        IousRecycler.setOnUpLoadListener(this);
    }

    /**
     * Type 1 rebuilds the list from page 1; type 2 appends the page that upLoad has just moved
     * page to.
     */
    private void qingQiu(final int type) {
        UrlServiceApi.instance()
                .activityIous(path,
                        mapaddress, page, 10)
                .compose(this.<RefuelStationBean>bindToLifecycle())
                .subscribe(new CusSubScriber<RefuelStationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more undoes upLoad's page++ so the same page is asked for
                        // again next time.
                        if (type != 1) {
                            page--;
                        }
                        if (IousRecycler.isRefresh()) {
                            IousRecycler.onRefreshComplete();
                        }
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(RefuelStationBean refuelStationBean) {
                        code = refuelStationBean.getCode();
                        // Only code 2000 changes the rows; any other code leaves them as they
                        // were.
                        if (code == 2000) {
                            if (type == 1) {
                                list.clear();
                            }
                            dataBeen = refuelStationBean.getResult().getData();
                            totalPager = refuelStationBean.getResult().getTotalPages();
                            RefuelStationModel refuelStationModel = null;
                            // Items are paired into rows: even indices start a new model, and odd
                            // ones fill its second slot. For 5 items, rows hold (0,1), (2,3) and
                            // (4) with no second bean.
                            for (int i = 0; i < dataBeen.size(); i++) {
                                if (i % 2 == 0) {
                                    refuelStationModel = new RefuelStationModel();
                                    refuelStationModel.setDataBean01(dataBeen.get(i));
                                    refuelStationModel.setPo(totalPager);
                                    list.add(refuelStationModel);
                                }
                                if (i % 2 == 1) {
                                    refuelStationModel.setDataBean02(dataBeen.get(i));
                                }
                            }
                            adapter.setVisible();
                            adapter.notifyDataSetChanged();
                        }
                        // The refresh indicator is stopped whether or not the code was 2000.
                        if (IousRecycler.isRefresh()) {
                            IousRecycler.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh always reloads page 1. The success toast appears before the response arrives.
        if (dataBeen != null && code != 4042) {
            toast("刷新成功");
        } else if (dataBeen == null && code == 4042) {
            toast("暂无更多数据");
        }
        page = 1;
        qingQiu(1);
    }

    @Override
    public void upLoad() {
        // With totalPager 3, page 3 shows the end text, and page 2 moves on to page 3.
        if (page >= totalPager) {
            adapter.setLoadText("没有更多数据了");
        } else {
            page++;
            qingQiu(2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refuel_card_view:
                // The tag is read as the row index into list, and each card opens its own slot of
                // that row.
                int tag01 = (int) view.getTag();
                Intent intent01 = new Intent(getContext(), RefuelCarDetailsActivity.class);
                intent01.putExtra("id", list.get(tag01).getDataBean01().getId());
                intent01.putExtra("path", path);
                startActivity(intent01);
                break;
            case R.id.refuel_card_view2:
                int tag02 = (int) view.getTag();
                Intent intent02 = new Intent(getContext(), RefuelCarDetailsActivity.class);
                intent02.putExtra("id", list.get(tag02).getDataBean02().getId());
                intent02.putExtra("path", path);
                startActivity(intent02);
                break;
        }
    }
}
