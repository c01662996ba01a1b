/*
 * Reply holder for one page of fleet posts: totalPages plus the page's entries. Each entry has id,
 * title, thumb, business_intro, contact_name and distance, all as strings. There are no setters,
 * so only a reflection-based reader fills them.
 */
package com.briterel.logistics.paramBean;

import java.util.List;

/**
 * 车队发布列表（一页）
 */
public class TravelCarPublishBean {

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
        private String title;
        private String thumb;
        private String business_intro;
        private String contact_name;
        private String distance;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBusiness_intro() {
            return business_intro;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getDistance() {
            return distance;
        }
    }
}
