/*
 * Lists nearby service stations or restaurants for a location string passed in the intent, using
 * two radio buttons that share one ListView. With no location, it shows a toast and loads nothing.
 * Checking a button recolours both buttons and requests that list. Each response stores its rows
 * in the matching field and rebuilds that list's adapter and item-click handler. Tapping a row
 * copies its fields into a StationRestaurantModel and opens the station or restaurant detail
 * screen.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.RestaurantInfoActivity;
import com.briterel.logistics.HomePage.activity.ServiceStationInfoActivity;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.StationStoreLvAdapter;
import com.briterel.logistics.User.adapter.StoreStationLvAdapter;
import com.briterel.logistics.entityBean.NearStationListBean;
import com.briterel.logistics.entityBean.RestaurantListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：附近的驿站和餐厅列表
 */
public class NearStationAndStoreListActivity extends BaseActivity {
    @BindView(R.id.my_neat_station_toobar_back)
    ImageView           mMyNeatStationToobarBack;
    @BindView(R.id.rb_near_station)
    RadioButton         mRbNearStation;
    @BindView(R.id.rb_near_store)
    RadioButton         mRbNearStore;
    @BindView(R.id.search_nearstation)
    ImageView           mSearchNearstation;
    @BindView(R.id.lv_station)
    ListView            mLvStation;

    /**
     * Set to 1 the first time the restaurant button is checked. On that first check the restaurant
     * list view is built right away, before any response, using mStoreData, which is still null
     * then.
     */
    private int                         first;             //0:首次进店铺列表
    private String                      mLocation;
    private List<NearStationListBean.DataBean> mStationData;      //驿站列表集合
    private StationStoreLvAdapter       mStationStoreLvAdapter;//驿站列表适配器
    private List<RestaurantListBean.DataBean>  mStoreData;        //附近餐厅列表集合
    private StoreStationLvAdapter       mStoreStationLvAdapter;//附近餐厅列表适配器

    public NearStationAndStoreListActivity() {
        first = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLocation = getIntent().getStringExtra("location");
        // Without a location the radio buttons get no listeners and neither list is ever
        // requested.
        if (mLocation != null) {
            initRadioButton();
        }else {
            toast("请检查定位设置");
        }
    }

    private void initRadioButton() {
        // The station button is checked before any listener is attached, so this does not fire
        // onCheckedChanged, and the first station load is started explicitly below.
        mRbNearStation.setChecked(true);
        mRbNearStation.setTextColor(Color.WHITE);
        mRbNearStore.setTextColor(0xff0a79f0);
        //获取默认驿站数据以及显示适配器
        getStationData(mLocation);
        // The request is asynchronous, so this first build runs with mStationData still null, and
        // the list is rebuilt again when the response arrives.
        initStationListView();
        mRbNearStation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRbNearStation.setTextColor(Color.WHITE);
                    mRbNearStore.setTextColor(0xff0a79f0);
                    // Every re-check sends a new request. Earlier results are not reused.
                    getStationData(mLocation);
                }
            }
        });
        mRbNearStore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both branches recolour and request the same way. The only difference is the
                    // extra initNearStoreListView on the first check, which then sets first to 1.
                    if (first == 0) {
                        mRbNearStation.setTextColor(0xff0a79f0);
                        mRbNearStore.setTextColor(Color.WHITE);

                        getStoreData(mLocation);
                        initNearStoreListView();
                        first = 1;
                    } else {
                        mRbNearStation.setTextColor(0xff0a79f0);
                        mRbNearStore.setTextColor(Color.WHITE);

                        getStoreData(mLocation);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_station_and_store_list;
    }

    //获取驿站列表数据
    private void getStationData(final String location) {
        // Each response replaces the adapter on the shared ListView; a station response is
        // ignored while the station tab is not checked.
        UrlServiceApi.instance().nearStationList(location, 2).compose(this.<BaseBean<NearStationListBean>>bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<NearStationListBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<NearStationListBean> nearStationListBeanBaseBean) {
                if (!mRbNearStation.isChecked()) return;
                // Code 2000 replaces the rows, and code 4042 rebuilds the list with null data. Any
                // other code leaves the current list as it is.
                int code = nearStationListBeanBaseBean.getCode();
                if (code == 2000) {
                    mStationData = nearStationListBeanBaseBean.getResult().getData();
                    initStationListView();
                }
                if (code == 4042) {
                    mStationData = null;
                    initStationListView();
                }
            }
        });
    }

    //获取附近餐厅列表数据
    private void getStoreData(final String location) {
        UrlServiceApi.instance().restaurantList(location, 2).compose(this.<BaseBean<RestaurantListBean>>bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<RestaurantListBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<RestaurantListBean> restaurantListBeanBaseBean) {
                // The same two codes are handled as for stations, but this response is applied
                // whichever button is checked.
                int code = restaurantListBeanBaseBean.getCode();
                if (code == 2000) {
                    RestaurantListBean result = restaurantListBeanBaseBean.getResult();
                    mStoreData = result.getData();
                    initNearStoreListView();
                }
                if (code == 4042) {
                    mStoreData = null;
                    initNearStoreListView();
                }
            }
        });
    }

    //驿站列表初始化
    private void initStationListView() {
        // Each call creates a new adapter and re-registers the item listener, so taps always index
        // into the mStationData set just before.
        mStationStoreLvAdapter = new StationStoreLvAdapter();
        mStationStoreLvAdapter.setData(mStationData);
        mLvStation.setAdapter(mStationStoreLvAdapter);

        mLvStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position indexes mStationData, the list this adapter was built from.
                NearStationListBean.DataBean dataBean = mStationData.get(position);
                Intent intent = new Intent(NearStationAndStoreListActivity.this, ServiceStationInfoActivity.class);
                StationRestaurantModel model = new StationRestaurantModel();
                model.setId(dataBean.getId());
                model.setAddress(dataBean.getAddress());
                model.setName(dataBean.getName());
                model.setPhoneNumber(dataBean.getTel());
                model.setService_note(dataBean.getService_note());
                ArrayList<String> urlList = new ArrayList<>();
                // Only non-empty URLs are added, with the shop picture before the licence picture.
                // For example, a row with a licence picture and an empty shop picture yields a
                // one-element list.
                if (dataBean.getPic() != null && dataBean.getPic().length() > 0)
                    urlList.add(dataBean.getPic()); //店铺图片
                if (dataBean.getBusi_license_pic() != null
                        && dataBean.getBusi_license_pic().length() > 0)
                    urlList.add(dataBean.getBusi_license_pic()); //营业执照图片
                model.setImgUrl(urlList);
                intent.putExtra("model", model);
                startActivity(intent);

            }
        });
    }

    //附近餐厅列表初始化
    private void initNearStoreListView() {
        // Like initStationListView, this replaces the ListView's adapter and item listener, here
        // with restaurant data.
        mStoreStationLvAdapter = new StoreStationLvAdapter();
        mStoreStationLvAdapter.setData(mStoreData);
        mLvStation.setAdapter(mStoreStationLvAdapter);

        mLvStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NearStationAndStoreListActivity.this, RestaurantInfoActivity.class);
                RestaurantListBean.DataBean readyFoodBean = mStoreData.get(position);
                StationRestaurantModel model = new StationRestaurantModel();
                model.setId(readyFoodBean.getId());
                model.setAddress(readyFoodBean.getAddress());
                model.setPhoneNumber(readyFoodBean.getTel());
                model.setName(readyFoodBean.getName());
                // A restaurant model carries at most one image and no service note, unlike the
                // station model.
                ArrayList<String> urlList = new ArrayList<>();
                if (readyFoodBean.getPic() != null && readyFoodBean.getPic().length() > 0)
                    urlList.add(readyFoodBean.getPic()); //店铺图片
                model.setImgUrl(urlList);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.my_neat_station_toobar_back, R.id.search_nearstation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_neat_station_toobar_back:
                onBackPressed();
                break;
            case R.id.search_nearstation:
                // The search icon only shows a toast and opens nothing.
                toast("正在开发中！");
                break;
        }
    }


}
