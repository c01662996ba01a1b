// Stand-in for the AMap location SDK (a fix needs a device and AMap's servers). Once started, the
// client reports a fix every interval (on the main thread) until stopped: the position that the
// System property "amap.location" gives, as "lat,lng,city,address" (e.g.
// "39.908823,116.397470,北京市,北京市东城区东长安街"). Without a location permission it reports
// error 12, and without the setting error 13, as a phone with no fix does.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

public class AMapLocationClient {

    public static final String LOCATION_SETTING = "amap.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            handler.postDelayed(this, option.interval);
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            location.errorInfo = "缺少定位权限";
            return location;
        }
        String setting = System.getProperty(LOCATION_SETTING);
        // Unlike the real SDK, which gets city and address by reverse geocoding on AMap's servers,
        // here they are the third and fourth fields of the property; the limit of 4 keeps any
        // commas inside the address, and "39.9,116.4" gives a fix with an empty city and address.
        String[] parts = setting == null ? new String[0] : setting.split(",", 4);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES;
            location.errorInfo = "定位失败，未获得WIFI列表和基站信息，且GPS当前不可用";
            return location;
        }
        if (option.needAddress) {
            location.city = parts.length > 2 ? parts[2].trim() : "";
            location.address = parts.length > 3 ? parts[3].trim() : "";
        }
        return location;
    }
}
