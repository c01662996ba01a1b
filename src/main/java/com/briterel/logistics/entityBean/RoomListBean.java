/*
 * Wraps a list of room entries, each with five String fields and an integer price. Only the entry
 * class implements Serializable.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：酒店房间列表
 */
public class RoomListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class is Serializable while the outer holder is not, so single entries can be written
     * to an object stream on their own. Every field is a String or an int, so no field blocks
     * that.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String type;
        private String configuration;
        private String pic;
        /**
         * A plain int, unlike the String prices in some other beans here, so it reads 0 when never
         * set.
         */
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getConfiguration() {
            return configuration;
        }

        public void setConfiguration(String configuration) {
            this.configuration = configuration;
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
