// Stand-in for the AMap location SDK (a fix needs a device and AMap's servers): receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
