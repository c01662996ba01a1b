/*
 * Holds the details reply for one spot. An int code sits beside a nested result that carries
 * descriptive strings, a pay-support int, price, coordinates and media links. Only the nested
 * result is Serializable, so it can be passed on without the outer wrapper.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 文件描述：景区详情
 */
public class ScenicSpotDetailsBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field is a String or an int, so serialization does not depend on any other class.
     */
    public static class ResultBean implements Serializable {

        private String id;
        private String name;
        private String address;
        private String introduce;
        /**
         * The underscore names here and in support_pay carry into getBusiness_hours and
         * getSupport_pay, so their derived property names keep the underscore.
         */
        private String business_hours;
        private String discount;
        /**
         * An int, unlike its neighbours. Nothing here limits it to particular values, and it reads
         * 0 when never set.
         */
        private int support_pay;
        private String mobile;
        /**
         * A String here, though ScenicSpotAllListBean and ScenicSpotIssueBean hold price as an
         * int. Moving a price between them needs conversion, for example Integer.parseInt("120")
         * giving 120, which throws on non-numeric text.
         */
        private String price;
        /**
         * Longitude and latitude are both Strings, so a caller needing numbers must parse each
         * one, for example with Double.parseDouble.
         */
        private String lng;
        private String lat;
        private String pic;
        private String video;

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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getSupport_pay() {
            return support_pay;
        }

        public void setSupport_pay(int support_pay) {
            this.support_pay = support_pay;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
