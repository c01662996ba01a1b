/*
 * Plain mutable holder that pairs two zero-down activity DataBean entries with an int po. Beans
 * stay null and po stays 0 until the matching setter is called.
 */
package com.briterel.logistics.HomePage.model;

import com.briterel.logistics.entityBean.ActivityZeroDown;

public class ZeroBuyCarModel {
    private int po;
    private ActivityZeroDown.ResultBean.DataBean dataBean01;
    /**
     * Null unless setDataBean02 runs; readers must allow a missing second entry.
     */
    private ActivityZeroDown.ResultBean.DataBean dataBean02;

    public int getPo() {
        return po;
    }

    public void setPo(int po) {
        this.po = po;
    }

    public ActivityZeroDown.ResultBean.DataBean getDataBean01() {
        return dataBean01;
    }

    public void setDataBean01(ActivityZeroDown.ResultBean.DataBean dataBean01) {
        this.dataBean01 = dataBean01;
    }

    public ActivityZeroDown.ResultBean.DataBean getDataBean02() {
        return dataBean02;
    }

    public void setDataBean02(ActivityZeroDown.ResultBean.DataBean dataBean02) {
        this.dataBean02 = dataBean02;
    }
}
