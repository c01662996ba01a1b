/*
 * Shows one service station: a header with an image banner, name, address, call and back buttons
 * and a row of service tiles, above a pull-to-refresh list of nearby stations fetched from the
 * server. onCreate calls initView, then initData, then getListData. initView inflates the header
 * and finds its views. initData reads a StationRestaurantModel from the "model" extra, attaches
 * the header and adapter and fills the header. getListData uses the model's id. Tapping a list row
 * opens RestaurantInfoActivity with a model built from that row, passed under the same "model"
 * key.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adaper.ServiceStationInfoAdpter;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.Maintain.activity.MaintainStoreActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ServiceStationBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Description: 服务站详细信息界面
 */

public class ServiceStationInfoActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @BindView(R.id.tl_title)
    RelativeLayout tlTitle;
    @BindView(R.id.pull_listview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Inner ListView taken from the pull-to-refresh wrapper; the header, adapter and item click
     * listener are all set on it rather than on the wrapper.
     */
    private ListView mListView;
    private View header;
    private ImageView ivBack, ivCall;
    private LinearLayout linearLayoutFuwu;
    private XBanner mXbanner;
    private TextView tvServiceName, tvServiceAddress;
    /**
     * Handed to the adapter at creation; getListData appends to this same list before calling
     * notifyDataSetChanged, and onItemClick reads rows from it.
     */
    private List<ServiceStationBean> dataBeanList = new ArrayList<>();
    private ServiceStationInfoAdpter mServiceStationInfoAdpter;
    /**
     * Station being shown, set in initData from the intent; initHead, getListData and the call
     * button all dereference it, so the activity needs that extra to run.
     */
    private StationRestaurantModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initData attaches the header and initHead writes into
        // views that initView finds; getListData comes last because it needs model, which initData
        // sets.
        initView();
        initData();
        getListData();
    }

    private void initData() {
        model = (StationRestaurantModel) getIntent().getSerializableExtra("model");
        mPullToRefreshListView.setOnRefreshListener(this);
        mListView = mPullToRefreshListView.getRefreshableView();

        mListView.setOnItemClickListener(this);
        // Added before setAdapter: on Android releases before KitKat, ListView rejects headers
        // added after an adapter is set.
        mListView.addHeaderView(header);
        mServiceStationInfoAdpter = new ServiceStationInfoAdpter(dataBeanList, this);
        mListView.setAdapter(mServiceStationInfoAdpter);
        PullToRefreshUtils.init(mPullToRefreshListView);
        initHead();
    }

    private void initHead() {
        XbinnerUtils.initXbanner(mXbanner, model.getImgUrl(), this, 1000, null, null);
        tvServiceName.setText(model.getName());
        tvServiceAddress.setText(model.getAddress());
        String[] services = null;
        String service_note = model.getService_note();
        // A null service_note leaves services null, which the loop bound turns into zero tiles.
        if (service_note != null) {
            // Comma-separated codes, e.g. "1,3" gives ["1","3"]: a specialty-store tile with no
            // click action and a fuel-station tile that opens RefuelingIousActivity.
            services = service_note.split(",");
        }
        for (int i = 0; i < (services == null ? 0 : services.length); i++) {
            // attachToRoot is false, so the tile takes the row's layout params but joins the row
            // only through addView below.
            View view = LayoutInflater.from(this).inflate(R.layout.item_service_station_fuwu, linearLayoutFuwu, false);
            ImageView ivService = (ImageView) view.findViewById(R.id.iv_service);
            // Label of this tile only; it shadows the header field of the same name, which
            // initHead already set above.
            TextView tvServiceName = (TextView) view.findViewById(R.id.tv_service_name);
            // Only codes 2 and 3 get a click action; any other code still adds a tile showing the
            // item layout's own content.
            switch (services[i]) {
                case "1"://特产店
                    ivService.setImageResource(R.drawable.fuwuzhan_techandian);
                    tvServiceName.setText("特产店");
                    break;
                case "2"://维修中心
                    ivService.setImageResource(R.drawable.fuwuzhan_weixiuzhongxin);
                    tvServiceName.setText("维修中心");
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ServiceStationInfoActivity.this, MaintainStoreActivity.class));
                        }
                    });
                    break;
                case "3"://加油站
                    ivService.setImageResource(R.drawable.fuwuzhan_jiayouzhan);
                    tvServiceName.setText("加油站");
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ServiceStationInfoActivity.this, RefuelingIousActivity.class));
                        }
                    });
                default:
                    break;
            }
            linearLayoutFuwu.addView(view);
        }

    }

    private void initView() {
        header = View.inflate(this, R.layout.head_service_station_info, null);
        mXbanner = (XBanner) header.findViewById(R.id.xbanner);
        tvServiceName = (TextView) header.findViewById(R.id.tv_service_name);
        tvServiceAddress = (TextView) header.findViewById(R.id.tv_service_address);
        ivCall = (ImageView) header.findViewById(R.id.iv_call);
        ivBack = (ImageView) header.findViewById(R.id.title_back);
        linearLayoutFuwu = (LinearLayout) header.findViewById(R.id.ll_fuwuxiangmu);
        ivCall.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_station_info;
    }

    /**
     * The list loads once from onCreate; neither pull direction reloads or pages it.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the first two rows are headers, not list data
        if (position < 2 || position - 2 >= dataBeanList.size()) {
            return;
        }
        Intent intent = new Intent(this, RestaurantInfoActivity.class);
        // Row index is position minus 2, so position 2 reads dataBeanList.get(0); the upper bound
        // check also ignores positions past the data.
        ServiceStationBean dataBean = dataBeanList.get(position - 2);
        StationRestaurantModel model = new StationRestaurantModel();
        model.setId(dataBean.getId());
        model.setAddress(dataBean.getAddress());
        model.setName(dataBean.getName());
        // The station's tel field becomes the model's phone number.
        model.setPhoneNumber(dataBean.getTel());
        ArrayList<String> strings = new ArrayList<>();
        // Only a non-null, non-empty pic is added, so the image list holds zero or one URL.
        if (dataBean.getPic() != null && dataBean.getPic().length() > 0) {
            strings.add(dataBean.getPic());
        }
        model.setImgUrl(strings);
        // Same key this activity reads in initData.
        intent.putExtra("model", model);
        startActivity(intent);
    }

    private void getListData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a late response
        // is not delivered after the activity is torn down.
        UrlServiceApi.instance().nearServiceStation(model.getId()).compose(this.bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<List<ServiceStationBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast appears; the list keeps whatever it already had.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<List<ServiceStationBean>> s) {
                        // Only code 2000 counts as success and any other code is dropped silently;
                        // addAll appends rather than replaces, so a second call would duplicate
                        // rows.
                        if (s.getCode() == 2000) {
                            dataBeanList.addAll(s.getResult());
                            mServiceStationInfoAdpter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.iv_call:
                RxPermissions rxPermissions = new RxPermissions(this);
                // The dialer opens after the CALL_PHONE answer, granted or not; ACTION_DIAL needs
                // no permission.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // The number comes from the station shown in the header, not from any list
                        // row.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getPhoneNumber()));
                        startActivity(intent);
                    }
                });

                break;

        }
    }


}
