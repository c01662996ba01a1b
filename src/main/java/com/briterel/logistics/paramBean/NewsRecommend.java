/*
 * Reply for a news list, holding only code and result.data. Each entry reuses
 * NewsListBean.DataBean's fields through an empty subclass, and unlike BaseBean no message is
 * read.
 */
package com.briterel.logistics.paramBean;

import com.briterel.logistics.entityBean.NewsListBean;

import java.util.List;

/**
 * 新闻资讯（更多）
 */
public class NewsRecommend {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** 与新闻列表的一条相同 */
        public static class DataBean extends NewsListBean.DataBean {
        }
    }
}
