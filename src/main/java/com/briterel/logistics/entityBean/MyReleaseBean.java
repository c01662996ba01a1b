/*
 * The user's published items as one data list. Each item has an id, an int wlType, a title, start
 * and end places and publish time text.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的发布
 */
public class MyReleaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * wlType is a primitive int, so an item without it reads as 0. This class defines no
         * meanings for its values.
         */
        private int wlType;
        private String title;
        private String startPlace;
        private String endPlace;
        private String publishTime;

        public String getId() {
            return id;
        }

        public int getWlType() {
            return wlType;
        }

        public String getTitle() {
            return title;
        }

        public String getStartPlace() {
            return startPlace;
        }

        public String getEndPlace() {
            return endPlace;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
