// Stand-in for the AMap search SDK (search needs AMap's servers): suggests the places of the
// stand-in PlaceList whose name, district or address holds the typed words (in the query's city
// when one is given), answering on the main thread with code 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        final List<Tip> tips = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.get()) {
            boolean inCity = query.city == null || query.city.isEmpty() || place.district.contains(query.city);
            if (inCity && !keyword.isEmpty() && (place.name.contains(keyword)
                    || place.district.contains(keyword) || place.address.contains(keyword))) {
                tips.add(new Tip(place.name, place.address, place.adcode, place.point));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }
}
