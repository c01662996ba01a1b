/*
 * Response for the user's service stations: a code, then a result with a data list. Each entry
 * gives a name, phone, thumbnail and formatted creation time.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的服务站列表
 */
public class MyServiceStationBean {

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
         * result carries no page count or total, so the whole list is taken as delivered.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String tel;
            private String thumb;
            private String create_timeStr;

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCreate_timeStr() {
                return create_timeStr;
            }
        }
    }
}
