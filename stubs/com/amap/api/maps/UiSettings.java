// Stand-in for the AMap 3D map SDK (its map engine is native and can't load on the JVM): which
// controls and gestures the map offers. The stand-in map has no controls to draw; the gestures
// setting decides whether it pans and takes long presses.
package com.amap.api.maps;

public class UiSettings {

    boolean myLocationButtonEnabled;
    boolean compassEnabled;
    boolean scaleControlsEnabled;
    boolean gesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
