/*
 * Shows a route's start and end on a map from two place names passed as intent extras "from" and
 * "to". onCreate sets the route text, creates the map, fixes the zoom and starts one asynchronous
 * name lookup per end. Each lookup adds a marker when its result arrives, and only the start's
 * result moves the camera. The remaining lifecycle methods forward each callback to the MapView,
 * which needs them to manage its own state.
 */
package com.briterel.logistics.Lobby.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;

/**
 * Shows the two ends of a listing's route on the map. Extras "from" and "to" are place names; each
 * is looked up by name and marked, and the map centres on the start.
 */
public class MapLineActivity extends TitleBaseActivity {

    /**
     * The map view and its controller are set in onCreate and used by the lookup callbacks and the
     * lifecycle forwards.
     */
    private MapView mapView;
    private AMap aMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra("from");
        String to = getIntent().getStringExtra("to");
        ((TextView) findViewById(R.id.tv_map_line_route)).setText(from + " → " + to);
        mapView = (MapView) findViewById(R.id.map_line_mv);
        // MapView.onCreate has to run before getMap()
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // The zoom is set before any marker exists, so the later start-point move only pans and
        // keeps level 6.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(6));
        // The two lookups run concurrently, so the markers can appear in either order. If the
        // end's result arrives first, the camera stays put until the start is found.
        locate(from, "起点", true);
        locate(to, "终点", false);
    }

    @Override
    public String getTitleName() {
        return "查看路线";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_line;
    }

    /**
     * Looks the place up by name and marks it with the given title; the start also moves the map.
     */
    private void locate(final String place, final String title, final boolean isStart) {
        // A missing extra skips both the lookup and its marker, so the map can show one marker or
        // none.
        if (place == null) {
            return;
        }
        // A separate search object per place keeps each callback bound to its own title and
        // isStart flag.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // 1000 is the search service's success code
                if (i != 1000 || geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                        || geocodeResult.getGeocodeAddressList().isEmpty()) {
                    // Any non-success code or empty result shows a toast naming which end failed
                    // and which text was searched, and adds no marker.
                    toast("未找到" + title + ":" + place);
                    return;
                }
                // When several addresses match, only the first is used.
                LatLonPoint point = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                aMap.addMarker(new MarkerOptions().position(latLng).title(title).snippet(place));
                // Only the start recenters the map, so the start point ends up centred at zoom 6.
                if (isStart) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
            }
        });
        // The lookup is asynchronous and its result arrives through onGeocodeSearched above.
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(place, ""));
    }

    /**
     * Each lifecycle override calls through to the activity first and then forwards the same event
     * to mapView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
