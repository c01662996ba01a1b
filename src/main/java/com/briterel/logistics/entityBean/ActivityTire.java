/*
 * Read-only response model: a status code plus a result holding the total page count and one page
 * of items, each with id, brand, thumb and price as strings. There are getters only, so anything
 * not filled in reads as 0 or null.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 活动专区（轮胎）列表
 */
public class ActivityTire {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int totalPages;
        /**
         * Null rather than empty when never set.
         */
        private List<DataBean> data;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String brand;
            private String thumb;
            private String price;

            public String getId() {
                return id;
            }

            public String getBrand() {
                return brand;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
