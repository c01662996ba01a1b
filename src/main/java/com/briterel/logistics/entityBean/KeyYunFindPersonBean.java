/*
 * One page of passenger-seeking posts: totalPages for paging, plus data entries. Each entry holds
 * the poster's name, avatar and mobile, start and end place strings, departure and creation times,
 * a count, a note and a picture.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 客运找人列表（一页）
 */
public class KeyYunFindPersonBean {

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
        private String avatar;
        private String mobile;
        private String startPlaceStr;
        private String endPlaceStr;
        /**
         * These times are long values, unlike the preformatted *Str time fields in other beans
         * here, so callers must format them. This class does not fix their unit.
         */
        private long departure_time;
        private long create_time;
        /**
         * count is a primitive int, so a missing value reads as 0.
         */
        private int count;
        private String note;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStartPlaceStr() {
            return startPlaceStr;
        }

        public String getEndPlaceStr() {
            return endPlaceStr;
        }

        public long getDeparture_time() {
            return departure_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCount() {
            return count;
        }

        public String getNote() {
            return note;
        }

        public String getPic() {
            return pic;
        }
    }
}
