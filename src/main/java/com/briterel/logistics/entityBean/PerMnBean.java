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

        public String getLyId() {
            return lyId;
        }

        public void setLyId(String lyId) {
            this.lyId = lyId;
        }
    }
}
