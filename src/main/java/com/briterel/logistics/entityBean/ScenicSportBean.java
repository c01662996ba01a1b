/*
 * Holds one page of updates: a total page count at the top level and a list of entries. Each entry
 * has text fields, a long creation time and a distance string.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：景区动态列表
 */
public class ScenicSportBean {

    /**
     * This sits beside data on the outer object rather than inside a nested result, unlike
     * RefuelStationBean, so callers read it straight from this class.
     */
    private int totalPages;
    private List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String scenicName;
        /**
         * The lower-case t carries into getScenicthumb and setScenicthumb, so the derived property
         * name is scenicthumb.
         */
        private String scenicthumb;
        private String content;
        private String pic;
        private String contactMobile;
        /**
         * A long whose accessors getCreate_time and setCreate_time keep the underscore, so the
         * derived property name is create_time.
         */
        private long create_time;
        /**
         * Held as a String, so any numeric use needs parsing by the caller.
         */
        private String distance;

        public String getScenicName() {
            return scenicName;
        }

        public void setScenicName(String scenicName) {
            this.scenicName = scenicName;
        }

        public String getScenicthumb() {
            return scenicthumb;
        }

        public void setScenicthumb(String scenicthumb) {
            this.scenicthumb = scenicthumb;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
