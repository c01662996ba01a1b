/*
 * Holds one page of spots: a total page count and a list of entries with string details and an
 * integer price, all behind plain accessors.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：景区列表
 */
public class ScenicSpotAllListBean {

    /**
     * Defaults to 0 if never set, which a caller paging with it cannot tell apart from an explicit
     * zero.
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

        private String id;
        private String name;
        private String address;
        /**
         * A String here, while price below is an int, so only price can be used in arithmetic
         * without parsing.
         */
        private String distance;
        private String pic;
        private int price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
