// Stand-in for the AMap search SDK (search needs AMap's servers): answers from the stand-in
// PlaceList, on the main thread with code 1000 (success).
// - Address of a point: a point within the query's radius of a listed place gets that place's full
//   address; one within 30 km gets the place's province, city and district; one farther away gets
//   an empty address, as AMap gives for a point outside any district.
// - Point of a name: the listed places whose name, district or address holds the name (dashes and
//   spaces left out), or whose district the name holds (e.g. "上海市闵行区某路" finds the places of
//   上海市闵行区), in the query's city when one is given.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final double DISTRICT_RANGE = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlaceList.Place nearest = null;
        double distance = Double.MAX_VALUE;
        for (PlaceList.Place place : PlaceList.get()) {
            double d = place.point.distanceTo(query.point);
            if (d < distance) {
                distance = d;
                nearest = place;
            }
        }
        String address = "";
        if (nearest != null && distance <= query.radius) {
            address = nearest.district + nearest.address + nearest.name;
        } else if (nearest != null && distance <= DISTRICT_RANGE) {
            address = nearest.district;
        }
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read when the answer arrives: the app sets its listener after asking.
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.locationName == null ? "" : query.locationName.replaceAll("[\\s\\-]", "");
        List<GeocodeAddress> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.get()) {
            boolean inCity = query.city == null || query.city.isEmpty() || place.district.contains(query.city);
            boolean named = !name.isEmpty() && (place.name.contains(name) || place.district.contains(name)
                    || place.address.contains(name) || name.contains(place.district));
            if (inCity && named) {
                found.add(new GeocodeAddress(place.point));
            }
        }
        final GeocodeResult result = new GeocodeResult(found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, 1000);
                }
            }
        });
    }
}
