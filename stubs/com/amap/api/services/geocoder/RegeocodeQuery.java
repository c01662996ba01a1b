// Stand-in for the AMap search SDK (search needs AMap's servers): which point to find the address
// of, within how many metres (the stand-in takes every point as AMap's own coordinates).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
