/*
 * Holds one hotel's details and its list of bookable items as two separate parts. data carries the
 * hotel's name, address, picture and coordinates. tripList carries entries, each with an id, name,
 * type, configuration, picture and whole-number price. Every field is private and has only a
 * getter, so values stay at Java defaults (null or 0) unless filled by reflection, and a missing
 * key reads as null or 0.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 酒店详情及房间列表
 */
public class HotelInfoBean {

    private DataBean data;
    private List<TripListBean> tripList;

    public DataBean getData() {
        return data;
    }

    public List<TripListBean> getTripList() {
        return tripList;
    }

    public static class DataBean {

        private String name;
        private String address;
        private String pic;
        /**
         * Latitude and longitude are primitive doubles, so an absent coordinate reads as 0.0
         * rather than null.
         */
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPic() {
            return pic;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class TripListBean {

        private String id;
        private String name;
        private String type;
        private String configuration;
        private String pic;
        private int price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getConfiguration() {
            return configuration;
        }

        public String getPic() {
            return pic;
        }

        public int getPrice() {
            return price;
        }
    }
}
