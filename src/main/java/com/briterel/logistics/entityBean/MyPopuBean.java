/*
 * Response for the user's promotion list: a code, then a result with a total and entries, each
 * carrying an avatar, real name and mobile.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的推广列表
 */
public class MyPopuBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * total is a field of its own, not computed from the size of data, so the two are not kept
         * in step by this class.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String avatar;
            private String realName;
            private String mobile;

            public String getAvatar() {
                return avatar;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
