/*
 * The user's scenic spots as a data list. Each entry has an id, name, address, introduction,
 * business hours, discount, int price, picture, spot service text and an int support_pay value.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的景区列表
 */
public class MyScenicListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the entry class is Serializable, not the outer holder. Single entries can be written
     * with Java serialization, but the whole bean cannot.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String address;
        private String introduce;
        private String business_hours;
        private String discount;
        private int price;
        private String pic;
        private String spot_service;
        /**
         * support_pay and price are primitive ints, so missing values read as 0.
         */
        private int support_pay;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getDiscount() {
            return discount;
        }

        public int getPrice() {
            return price;
        }

        public String getPic() {
            return pic;
        }

        public String getSpot_service() {
            return spot_service;
        }

        public int getSupport_pay() {
            return support_pay;
        }
    }
}
