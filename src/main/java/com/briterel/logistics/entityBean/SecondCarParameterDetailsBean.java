/*
 * Holds one car's details together with two lists of suggested cars. The detail object carries
 * descriptive Strings, one int type and a single picture URL. SamePriceBeam extends SameBrandBean
 * without adding members, so both lists have one entry shape and a method written for
 * SameBrandBean can read entries from either.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：车辆详情，附同品牌、同价位推荐
 */
public class SecondCarParameterDetailsBean {

    /**
     * Null until set, so reading any detail field through getDetail() needs a null check first.
     */
    private DatailBean detail;
    /**
     * The two suggestion lists are separate fields, and each may be null or empty independently of
     * detail.
     */
    private List<SameBrandBean> sameBrand;
    /**
     * Declared with SamePriceBeam, so a List<SameBrandBean> cannot be assigned here even though
     * each SamePriceBeam is a SameBrandBean, because Java generics are invariant.
     */
    private List<SamePriceBeam> samePrice;

    public DatailBean getDetail() {
        return detail;
    }

    public void setDetail(DatailBean detail) {
        this.detail = detail;
    }

    public List<SameBrandBean> getSameBrand() {
        return sameBrand;
    }

    public void setSameBrand(List<SameBrandBean> sameBrand) {
        this.sameBrand = sameBrand;
    }

    public List<SamePriceBeam> getSamePrice() {
        return samePrice;
    }

    public void setSamePrice(List<SamePriceBeam> samePrice) {
        this.samePrice = samePrice;
    }

    /**
     * Static nested class holding the single car's fields. Unlike the list entries it has no
     * new_or_used or car_pic0 field, and its one picture is in picUrl.
     */
    public static class DatailBean {

        private String id;
        private String brand;
        private String brandName;
        private String yearAndMile;
        private String price;
        private String engine;
        private String driving_mode;
        /**
         * The only int in the detail; it reads 0 when never set, and nothing here limits its
         * range.
         */
        private int type;
        private String fuel;
        /**
         * The underscore names driving_mode, displacement_stardard and detail_address keep the
         * underscore in their accessors, so derived property names match the field names exactly.
         */
        private String displacement_stardard;
        private String color;
        private String detail_address;
        private String intro;
        private String name;
        private String mobile;
        /**
         * A single String, while the list entries expose their picture as car_pic0.
         */
        private String picUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getYearAndMile() {
            return yearAndMile;
        }

        public void setYearAndMile(String yearAndMile) {
            this.yearAndMile = yearAndMile;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEngine() {
            return engine;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public String getDriving_mode() {
            return driving_mode;
        }

        public void setDriving_mode(String driving_mode) {
            this.driving_mode = driving_mode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFuel() {
            return fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }

        public String getDisplacement_stardard() {
            return displacement_stardard;
        }

        public void setDisplacement_stardard(String displacement_stardard) {
            this.displacement_stardard = displacement_stardard;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * Entry shape for both suggestion lists. It does not implement Serializable, and neither does
     * SamePriceBeam, which inherits from it.
     */
    public static class SameBrandBean {

        private String id;
        /**
         * A String here, matching SecondCarListBean.DataBean but not the int field of the same
         * name in SecondCarEqualBean.
         */
        private String new_or_used;
        private String brand;
        private String brandName;
        /**
         * Unlike the entries in SecondCarListBean, this shape has no yearAndMile field.
         */
        private String price;
        private String car_pic0;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNew_or_used() {
            return new_or_used;
        }

        public void setNew_or_used(String new_or_used) {
            this.new_or_used = new_or_used;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCar_pic0() {
            return car_pic0;
        }

        public void setCar_pic0(String car_pic0) {
            this.car_pic0 = car_pic0;
        }
    }

    /** 同价位车源：与同品牌车源的一条相同 */
    public static class SamePriceBeam extends SameBrandBean {
    }
}
