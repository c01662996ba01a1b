// Stand-in for the AMap 3D map SDK (its map engine is native and can't load on the JVM): where the
// map's camera looks (the centre of the view) and its zoom level.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
