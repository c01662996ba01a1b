// Stand-in for the AMap search SDK (search needs AMap's servers): the small list of places that
// the stand-in Inputtips and GeocodeSearch answer from, instead of AMap's place database.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name;
        /** Province, city and district, e.g. "广东省广州市番禺区". */
        public final String district;
        public final String address;
        public final String adcode;
        public final LatLonPoint point;

        Place(String name, String district, String address, String adcode, double lat, double lng) {
            this.name = name;
            this.district = district;
            this.address = address;
            this.adcode = adcode;
            this.point = new LatLonPoint(lat, lng);
        }
    }

    // name | district | address | adcode | latitude | longitude
    private static final String[] ROWS = {
            "天安门|北京市东城区|东长安街|110101|39.908823|116.397470",
            "北京西站|北京市丰台区|莲花池东路118号|110106|39.894942|116.322056",
            "北京首都国际机场|北京市顺义区|首都机场路|110113|40.080111|116.603039",
            "外滩|上海市黄浦区|中山东一路|310101|31.240018|121.490317",
            "上海虹桥站|上海市闵行区|申贵路1500号|310112|31.194062|121.320205",
            "广州南站|广东省广州市番禺区|南站北路|440113|22.988873|113.269419",
            "深圳北站|广东省深圳市龙华区|致远中路28号|440309|22.609725|114.029113",
            "杭州东站|浙江省杭州市上城区|天城路1号|330102|30.290851|120.212600",
            "武汉站|湖北省武汉市洪山区|白云路|430111|30.606400|114.424600",
            "成都东站|四川省成都市成华区|邛崃山路333号|510108|30.629390|104.141360",
            "重庆北站|重庆市渝北区|昆仑大道51号|500112|29.608300|106.551500",
            "西安钟楼|陕西省西安市碑林区|东大街|610103|34.259470|108.947040",
    };

    private static List<Place> places;

    private PlaceList() {
    }

    public static synchronized List<Place> get() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            for (String row : ROWS) {
                String[] f = row.split("\\|");
                list.add(new Place(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5])));
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }
}
