// Stand-in for the AMap 3D map SDK (its map engine is native and can't load on the JVM): a plain
// view of an AMap, with no tiles. It draws the markers and the user's position where the camera
// puts them, pans on a drag, reports long presses and marker taps, and shows the info window of
// the marker that has one open.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final String CAMERA_STATE = "amap.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        // The gestures in this stub can only pan the map, report long presses and pick markers on
        // a tap. Pinching does not zoom and nothing rotates or tilts, unlike AMap's map, which has
        // zoom gestures.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (map.getUiSettings().gesturesEnabled) {
                    map.panBy(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.getUiSettings().gesturesEnabled && map.onMapLongClickListener != null) {
                    map.onMapLongClickListener.onMapLongClick(map.fromScreen(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker marker = markerAt(e.getX(), e.getY());
                if (marker != null && (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker))) {
                    marker.showInfoWindow();
                }
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_STATE);
        if (camera != null) {
            map.moveCamera(new CameraUpdate(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public void onResume() {
        map.setLocating(true);
    }

    public void onPause() {
        map.setLocating(false);
    }

    public void onDestroy() {
        map.destroy();
        showInfoWindow(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = map.getCameraPosition().target;
        outState.putDoubleArray(CAMERA_STATE, new double[]{target.latitude, target.longitude, map.getCameraPosition().zoom});
    }

    void onCameraChanged() {
        requestLayout();
        invalidate();
    }

    /** Puts up the info window of marker (from the InfoWindowAdapter, else its snippet); null takes it down. */
    void showInfoWindow(final Marker marker) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (marker == null) {
            return;
        }
        View window = null;
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        if (adapter != null) {
            window = adapter.getInfoWindow(marker);
            if (window == null) {
                window = adapter.getInfoContents(marker);
                if (window != null) {
                    window = frame(window);
                }
            }
        }
        if (window == null && marker.getSnippet() != null) {
            TextView text = new TextView(getContext());
            text.setText(marker.getSnippet());
            text.setTextColor(Color.BLACK);
            window = frame(text);
        }
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        window.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.onInfoWindowClickListener != null) {
                    map.onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        infoWindow = window;
        addView(window, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View frame(View content) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(Color.WHITE);
        int padding = dp(8);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(content);
        return frame;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map.infoWindowMarker;
        if (infoWindow != null && marker != null) {
            // The window stands on the top of its marker, centred.
            float[] p = map.toScreen(marker.getPosition());
            int x = (int) p[0];
            int y = (int) p[1] - iconHeight(marker);
            int w = infoWindow.getMeasuredWidth();
            infoWindow.layout(x - w / 2, y - infoWindow.getMeasuredHeight(), x - w / 2 + w, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers) {
            float[] p = map.toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // A marker's point is the middle of the bottom of its image.
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            } else {
                // A marker with no icon is drawn as a plain red dot in this stub, where AMap draws
                // its default marker image.
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p[0], p[1] - dp(8), dp(8), paint);
            }
        }
        LatLng me = map.myLocation;
        if (me != null) {
            float[] p = map.toScreen(me);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p[0], p[1], dp(8), paint);
            paint.setColor(0xFF2196F3);
            canvas.drawCircle(p[0], p[1], dp(6), paint);
        }
    }

    private Marker markerAt(float x, float y) {
        int slop = dp(8);
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            float[] p = map.toScreen(marker.getPosition());
            int h = iconHeight(marker);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            int w = icon != null ? icon.getWidth() : dp(16);
            if (x >= p[0] - w / 2f - slop && x <= p[0] + w / 2f + slop && y >= p[1] - h - slop && y <= p[1] + slop) {
                return marker;
            }
        }
        return null;
    }

    private int iconHeight(Marker marker) {
        Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
        return icon != null ? icon.getHeight() : dp(16);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
