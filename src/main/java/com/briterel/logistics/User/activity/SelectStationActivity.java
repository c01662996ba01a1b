/*
 * Shows the service stations near a location passed in by the caller and returns the one the user
 * picks. onCreate reads the "location" extra and requests the station list. A response with code
 * 2000 stores the list and builds the adapter. Tapping a row records the station's name and id and
 * marks the row, and the confirm button returns both as extras with result code 2 before closing.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.SelectStationLvAdapter;
import com.briterel.logistics.entityBean.NearStationListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.List;

/**
 * 选择服务站页面
 */
public class SelectStationActivity extends BaseActivity {


    @BindView(R.id.iv_back_select_station)
    ImageView mIvBackSelectStation;
    @BindView(R.id.tv_title_select_station)
    TextView mTvTitleSelectStation;
    @BindView(R.id.btn_confirm_select_station)
    Button mBtnConfirmSelectStation;
    @BindView(R.id.lv_select_station)
    ListView mLvSelectStation;
    /**
     * Replaced by a new instance each time initListView runs.
     */
    private SelectStationLvAdapter mSelectStationLvAdapter;
    /**
     * serviceId and stationName stay null until a row is tapped; confirm sends whatever they hold.
     */
    private String serviceId;
    private String stationName;
    /**
     * Set only by a successful response; the item listener indexes into it by row position.
     */
    private List<NearStationListBean.DataBean> mData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Passed on unchanged, so a missing extra sends null to the request.
        String location = intent.getStringExtra("location");
        getData(location);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_station;
    }


    //去服务器请求数据
    private void getData(String location) {
        // bindToLifecycle ends the subscription with the activity's lifecycle, so callbacks do not
        // reach views after the screen is gone.
        UrlServiceApi.instance().nearStationList(location, 1)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<NearStationListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; no adapter is set and the list stays empty.
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseBean<NearStationListBean> nearStationListBeanBaseBean) {

                        // Any other code is ignored silently and the list is never filled.
                        if (nearStationListBeanBaseBean.getCode() == 2000) {
                            mData = nearStationListBeanBaseBean.getResult().getData();
                            initListView();
                        }
                    }
                });
    }


    @OnClick({R.id.iv_back_select_station, R.id.btn_confirm_select_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_select_station:
                onBackPressed();
                break;
            case R.id.btn_confirm_select_station:
                // Only the extras matter to the caller, which reads them under result code 2.
                // Confirming before any tap returns two null extras.
                Intent intent = new Intent(this, StoreEnterActivity.class);
                intent.putExtra("stationName", stationName);
                intent.putExtra("serviceId", serviceId);
                setResult(2, intent);
                finish();
                break;
        }
    }

    //初始化listView
    private void initListView() {
        mSelectStationLvAdapter = new SelectStationLvAdapter();
        // When the response had no data the adapter is still set, just without rows.
        if (mData != null)
            mSelectStationLvAdapter.setData(mData);


        mLvSelectStation.setAdapter(mSelectStationLvAdapter);
        mLvSelectStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name comes from the row's visible text and the id from mData at the same
                // position, so the adapter must lay out rows in mData order.
                TextView textview = (TextView) view.findViewById(R.id.tv_name_station);
                stationName = textview.getText().toString();
                serviceId = mData.get(position).getId();
                // Tapping another row overwrites both values, so the last tap wins.
                mSelectStationLvAdapter.changeSelectId(position);
            }
        });
    }
}
