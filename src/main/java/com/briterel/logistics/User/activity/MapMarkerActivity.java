/*
 * Lets the user pick a place on an AMap map and return it to the calling screen. A location client
 * fills the current-address text on each fix. A long press puts down one marker, reverse-geocodes
 * it, and shows the resulting address in the selection text, the marker snippet and a Snackbar.
 * The long-press callback writes the latitude and longitude fields, and onClick reads them. The
 * confirm button returns the address and both coordinates with result code 1. The map calls in
 * onCreate need mAMap, so they run only after getMap.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.briterel.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerActivity extends AppCompatActivity implements View.OnClickListener {

    protected MapView mMapviewRestaurant;
    protected TextView mTvCurrentLocation;
    protected TextView mTvSelectLocation;
    protected Button mBtnConfirmMapRestaurant;
    protected ImageView mIvBackMapRestaurant;
    protected TextView mTvTitleMapRestaurant;
    private UiSettings mUiSettings;
    MyLocationStyle myLocationStyle;
    AMap mAMap;
    /**
     * Both stay 0.0 until the first long press, and onClick treats a zero value as nothing having
     * been selected.
     */
    private double latitude;
    private double longitude;
    public AMapLocationClient mAMapLocationClient = null;
    /**
     * Runs for every fix the client delivers, about once a second given getLocation's interval. A
     * null fix is ignored, and a nonzero error code is only logged, so the text keeps its last
     * address.
     */
    public AMapLocationListener mAMapLocationListener = new AMapLocationListener() {//定位回调监听
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    mTvCurrentLocation.setText(aMapLocation.getAddress());//地址
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;
    GeocodeSearch mGeocodeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_map_marker);
        initView();
        Toast.makeText(this, "在地图上长按可标记位置", Toast.LENGTH_LONG).show();
        getLocation();
        // MapView needs its own onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward onResume, onPause, onSaveInstanceState and onDestroy the same
        // way.
        mMapviewRestaurant.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapviewRestaurant.getMap();

        }
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(17);
        mAMap.moveCamera(mCameraUpdate);
        showLocation();//定位标志
        uiJiaohu();
        setSingleMarker();//标志解释content

    }

    private void setSingleMarker() {
        // This local list is shared by the long-press and geocode callbacks and holds at most one
        // marker. On the first press the size goes from 0 to 1. On each later press the new marker
        // is added, the old one at index 0 is destroyed and removed, and the size stays 1.
        final List<Marker> markerList = new ArrayList<>();
        mGeocodeSearch = new GeocodeSearch(this);
        mAMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(final LatLng latLng) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                Log.e("onMapLongClick", latitude + "纬度" + longitude + "经度");
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.addlocation_marker)));
                // The new marker is added before the old one is removed, so index 0 still points
                // to the previous marker when it is destroyed.
                Marker marker0 = mAMap.addMarker(markerOptions.position(latLng));   //设置新的标志

                if (markerList.size() > 0) {
                    markerList.get(0).destroy(); //销毁旧的标志
                    markerList.remove(0);    //清楚以前储存的标志
                }
                markerList.add(marker0);    //存入新标志
                // The search covers a 100 metre radius around the pressed point and uses AMap
                // coordinates.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 100, GeocodeSearch.AMAP);
                // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系、
                mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
                // Each long press installs a new listener on the single GeocodeSearch created
                // above.
                mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override

                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // The confirm button is disabled on every result. It becomes clickable
                        // again only on code 1000 once the Snackbar is shown or queued. On any
                        // other code it stays disabled and the selection text keeps its earlier
                        // address.
                        mBtnConfirmMapRestaurant.setClickable(false);
                        if (i == 1000) {  //逆地址编码成功返回的是1000
                            //设置当前Marker的 content命名为逆向参考后的地址
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();//设置当前的地址
                            String formatAddress = regeocodeAddress.getFormatAddress();//获取FormatAddress
                            Log.e("formatAddress", formatAddress);
                            // At this point index 0 holds the most recently placed marker, so the
                            // address goes onto that marker's snippet.
                            markerList.get(0).setSnippet(formatAddress);
                            mTvSelectLocation.setText(formatAddress);
                            Snackbar filter = Snackbar.make(mBtnConfirmMapRestaurant, formatAddress, Snackbar.LENGTH_LONG);
                            filter.show();
                            if (filter.isShownOrQueued()) {
                                mBtnConfirmMapRestaurant.setClickable(true);
                            }
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });//逆地址编码命名参考


            }
        });
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping a marker toggles its info window. Returning true marks the click as
                // handled, so the map's default click handling is skipped.
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });//点击监听
        mAMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });//窗口监听
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {//infowindo 监听器
            // The window view is inflated once on first use and reused for every marker; render
            // refills its text on each request.
            View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(MapMarkerActivity.this).inflate(
                            R.layout.item_custom_infowindow_mapmarker, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

    }

    /**
     * The shown text is the marker's snippet, which the geocode callback sets only after a
     * successful lookup.
     */
    public void render(Marker marker, View view) {
        TextView tv = (TextView) view.findViewById(R.id.tv_msg_infowindow);
        tv.setText(marker.getSnippet());

    }

    private void getLocation() {
        // Fixes from this client reach mAMapLocationListener, which is separate from the map's
        // blue-dot layer set up in showLocation.
        mAMapLocationClient = new AMapLocationClient(this);
        mAMapLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒。
        mLocationOption.setInterval(1000);
        //设置定位参数
        mLocationOption.setNeedAddress(true);//是否返回地址信息
        mLocationOption.setWifiActiveScan(false);//是否强制刷新WIFI
        mLocationOption.setMockEnable(false);
        mLocationOption.setHttpTimeOut(50000);
        //可选，设置定位请求超时时间，单位毫秒。
        mLocationOption.setLocationCacheEnable(false);
        //可选，设置是否使用缓存定位。
        mAMapLocationClient.setLocationOption(mLocationOption);
        // Locating keeps running at the set interval until onDestroy stops the client.
        mAMapLocationClient.startLocation();
    }

    private void showLocation() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);//定位一次，且将视角移动到地图中心点。。。。。。
        myLocationStyle.interval(2000);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        // This turns on the map's own location layer, which locates apart from
        // mAMapLocationClient.
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位。
    }


    private void uiJiaohu() {
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setAllGesturesEnabled(true);
    }







    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and destroyed before the MapView, so it releases its
        // resources when the activity goes away.
        mAMapLocationClient.stopLocation();
        mAMapLocationClient.onDestroy();
        mMapviewRestaurant.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapviewRestaurant.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapviewRestaurant.onPause();
    }

    //保存地图
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapviewRestaurant.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        // The back and confirm ids are checked in two separate if statements, and each runs only
        // for its own view.
        if (view.getId() == R.id.iv_back_map_restaurant) {//返回键
            onBackPressed();
        }
        if (view.getId() == R.id.btn_confirm_map_restaurant) {
            // The selection text holds whatever the last successful reverse geocode wrote, and is
            // empty if none has succeeded.
            String selectLocation = mTvSelectLocation.getText().toString();
            Intent intent = new Intent(MapMarkerActivity.this, StoreEnterActivity.class);//初始化发送跳转
            intent.putExtra("selectLocation", selectLocation);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            // If either coordinate is exactly 0, the user gets a prompt instead of a result. For
            // example, a press exactly on the equator (latitude 0.0) is treated as no selection.
            if (latitude != 0 && longitude != 0) {
                // The intent with the "selectLocation", "latitude" and "longitude" extras goes
                // back to the calling activity through onActivityResult with result code 1.
                setResult(1, intent);
                finish();
            } else {
                Snackbar.make(view, "请在地图上长按来选择地址所在地", Snackbar.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Must run after setContentView, because findViewById returns views only from the inflated
     * layout. The back image and confirm button both use this activity as their click listener.
     */
    private void initView() {
        mIvBackMapRestaurant = (ImageView) findViewById(R.id.iv_back_map_restaurant);
        mIvBackMapRestaurant.setOnClickListener(this);
        mTvTitleMapRestaurant = (TextView) findViewById(R.id.tv_title_map_restaurant);
        mBtnConfirmMapRestaurant = (Button) findViewById(R.id.btn_confirm_map_restaurant);
        mBtnConfirmMapRestaurant.setOnClickListener(this);
        mMapviewRestaurant = (MapView)findViewById(R.id.mapview);
        mTvCurrentLocation = (TextView) findViewById(R.id.tv_current_location);
        mTvSelectLocation = (TextView) findViewById(R.id.tv_select_location);
    }
}
