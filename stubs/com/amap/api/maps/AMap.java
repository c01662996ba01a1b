// Stand-in for the AMap 3D map SDK (its map engine is native and can't load on the JVM): the map
// of a MapView. It keeps the camera (centre and zoom, Web Mercator projection onto the view), the
// markers and the info window shown; with my-location on it takes fixes from AMapLocationClient.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** @return true when the click is handled (otherwise the marker's info window opens) */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole info window, or null to use getInfoContents in the default frame. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    // AMap opens on Beijing at zoom level 10.
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    final List<Marker> markers = new ArrayList<>();
    Marker infoWindowMarker;
    LatLng myLocation;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    OnMapLongClickListener onMapLongClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(3, Math.min(20, update.zoom));
        }
        view.onCameraChanged();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Shows the user's position (and, after the style, moves the camera there) from location fixes. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                        return;
                    }
                    boolean first = myLocation == null;
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    int type = myLocationStyle.getMyLocationType();
                    if (type != MyLocationStyle.LOCATION_TYPE_SHOW && (first || type != MyLocationStyle.LOCATION_TYPE_LOCATE)) {
                        moveCamera(new CameraUpdate(myLocation, null));
                    }
                    if (type <= MyLocationStyle.LOCATION_TYPE_LOCATE) {
                        locationClient.stopLocation();
                    }
                    view.invalidate();
                }
            });
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            myLocation = null;
            view.invalidate();
        }
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Opens the info window of marker (null closes it); Marker.showInfoWindow/hideInfoWindow come here. */
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        view.showInfoWindow(marker);
    }

    /** The marker whose info window is open, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** Marker.destroy comes here. */
    public void removeMarker(Marker marker) {
        if (infoWindowMarker == marker) {
            showInfoWindow(null);
        }
        markers.remove(marker);
        view.invalidate();
    }

    /** Stops (paused) or resumes the location fixes of my-location. */
    void setLocating(boolean on) {
        if (locationClient == null) {
            return;
        }
        if (!on) {
            locationClient.stopLocation();
        } else if (myLocation == null || myLocationStyle.getMyLocationType() > MyLocationStyle.LOCATION_TYPE_LOCATE) {
            locationClient.startLocation();
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
        markers.clear();
        infoWindowMarker = null;
    }

    // --- Web Mercator projection, 256 dp tiles, the camera target at the centre of the view ---

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double[] toWorld(LatLng point, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, double size) {
        double n = Math.PI - 2 * Math.PI * y / size;
        double lng = x / size * 360 - 180;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), ((lng + 540) % 360 + 360) % 360 - 180);
    }

    /** The view pixel where point lies. */
    float[] toScreen(LatLng point) {
        double size = worldSize();
        double[] p = toWorld(point, size);
        double[] c = toWorld(target, size);
        return new float[]{(float) (p[0] - c[0] + view.getWidth() / 2.0), (float) (p[1] - c[1] + view.getHeight() / 2.0)};
    }

    /** The point under view pixel (x, y). */
    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double[] c = toWorld(target, size);
        return fromWorld(c[0] + x - view.getWidth() / 2.0, c[1] + y - view.getHeight() / 2.0, size);
    }

    /** Moves the camera by a drag of (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        double size = worldSize();
        double[] c = toWorld(target, size);
        target = fromWorld(c[0] + dx, c[1] + dy, size);
        view.onCameraChanged();
    }
}
