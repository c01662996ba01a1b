/*
 * Holds an int total and a list of car entries whose seven fields are all Strings, each read and
 * written through plain accessors.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：二手车列表
 */
public class SecondCarListBean {

    /**
     * A separate int: nothing here ties it to data.size(), so the two can differ.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * A String here but an int in SecondCarEqualBean, so entries from the two lists cannot
         * share one field type without conversion.
         */
        private String new_or_used;
        private String brand;
        private String brandName;
        private String yearAndMile;
        private String price;
        /**
         * The car_pic0 accessors keep the underscore and digit, so the derived property name is
         * car_pic0.
         */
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

        public String getCar_pic0() {
            return car_pic0;
        }

        public void setCar_pic0(String car_pic0) {
            this.car_pic0 = car_pic0;
        }
    }
}
