/*
 * Represents one page of a hotel list. totalPages gives the page count and data holds the entries
 * on this page, each with an id, name, address, distance, price and thumbnail.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 附近酒店列表（一页）
 */
public class HotelListBean {

    private int totalPages;
    private List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String address;
        private String distance;
        /**
         * Price and distance are strings here, unlike the int price in HotelInfoBean, so any
         * arithmetic must parse them first.
         */
        private String price;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
