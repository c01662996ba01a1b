/*
 * Wraps a list of dealer quotes, one ResultBean per dealer, each carrying id, name, address, price
 * and mobile as plain strings. The outer list stays null until setResult is called. The setter
 * stores the reference it is given without copying, sorting or filtering, so the caller and this
 * bean share the same list.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：新车经销商报价列表
 */
public class SecondCorDealerBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String name;
        private String address;
        /**
         * Price is kept as text, so any arithmetic on it needs parsing by the caller first.
         */
        private String price;
        private String mobile;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
