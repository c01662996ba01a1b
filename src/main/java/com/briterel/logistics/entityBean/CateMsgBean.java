/*
 * One page of items plus the total page count, with getters only. Each item holds its values as
 * strings except create_time, which is a long, so anything not filled in reads as null or 0.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 美食活动列表（一页）
 */
public class CateMsgBean {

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
        private String restaurantName;
        private String thumb;
        private String content;
        private String pic;
        private String contactMobile;
        /**
         * The only numeric item field; 0 when never set.
         */
        private long create_time;
        /**
         * A string, so any formatting comes with the value and no arithmetic is done on it here.
         */
        private String distance;

        public String getId() {
            return id;
        }

        public String getRestaurantName() {
            return restaurantName;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDistance() {
            return distance;
        }
    }
}
