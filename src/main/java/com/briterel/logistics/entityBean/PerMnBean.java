/*
 * One page of the personnel management list: totalPages, plus data entries each holding an lyId, a
 * name and an int count. Both levels have setters for every field, so a page or an entry can be
 * assembled or replaced in code.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：人员管理列表（orderTravel/listPay）的一页数据
 */
public class PerMnBean {

    private int totalPages;
    private List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String lyId;
        private String name;
        /**
         * count is a primitive int, so an entry without it reads as 0.
         */
        private int count;

        public String getLyId() {
            return lyId;
        }

        public void setLyId(String lyId) {
            this.lyId = lyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
