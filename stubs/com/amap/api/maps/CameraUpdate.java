// Stand-in for the AMap 3D map SDK (its map engine is native and can't load on the JVM): a change
// of the camera (a new centre and/or zoom level; null leaves that part as it is).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
