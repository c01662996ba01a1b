/*
 * Response for the user's food list: a code, then a result holding a data list. Each entry carries
 * an id, name, price, picture and formatted creation time.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的美食列表
 */
public class MyFoodBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Unlike the paged beans here, this result has no total or page count, so the list is taken as
     * a whole.
     */
    public static class ResultBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String name;
            /**
             * price is a String, so parse it before comparing or summing.
             */
            private String price;
            private String food_pic;
            private String create_timeStr;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getFood_pic() {
                return food_pic;
            }

            public String getCreate_timeStr() {
                return create_timeStr;
            }
        }
    }
}
