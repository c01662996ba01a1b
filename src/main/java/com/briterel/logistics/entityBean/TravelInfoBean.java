/*
 * Combines one agency's detail record with the list of its trips. DataBean holds picture, name,
 * business area, contact, pv and an intro, all as text. TripListBean holds only an id and a name
 * for each trip. Unlike the list replies, this level has no code or page count.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：旅行社详情及其线路
 */
public class TravelInfoBean {

    private DataBean data;
    /**
     * Null until set. A null list and an empty list are different states, and code that iterates
     * over it must handle both.
     */
    private List<TripListBean> tripList;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<TripListBean> getTripList() {
        return tripList;
    }

    public void setTripList(List<TripListBean> tripList) {
        this.tripList = tripList;
    }

    public static class DataBean {

        private String pic;
        private String name;
        private String business_area;
        private String contact;
        /**
         * Kept as the string given, so any numeric use needs parsing first.
         */
        private String pv;
        private String com_intro;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBusiness_area() {
            return business_area;
        }

        public void setBusiness_area(String business_area) {
            this.business_area = business_area;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getCom_intro() {
            return com_intro;
        }

        public void setCom_intro(String com_intro) {
            this.com_intro = com_intro;
        }
    }

    public static class TripListBean {

        private String id;
        private String name;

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
    }
}
