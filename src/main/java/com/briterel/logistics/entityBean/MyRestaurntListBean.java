/*
 * Holds the user's restaurants as a data list whose entries carry only an id and nothing else.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的餐厅列表
 */
public class MyRestaurntListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
