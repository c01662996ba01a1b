/*
 * Single-method callback that hands an implementer one AMap location fix.
 */
package com.briterel.logistics.HomePage.callback;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {
    void location(AMapLocation location);
}
