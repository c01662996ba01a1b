/*
 * Wraps a list of entries, each holding a single image string, with no code or paging field.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：二手车轮播图
 */
public class SecondCarBannerListBean {

    /**
     * Null until set; getResult returns this same list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
