/*
 * Plain mutable holder that pairs two tire activity DataBean entries with an int po. No setter
 * checks its input, so each bean stays null and po stays 0 until set.
 */
package com.briterel.logistics.HomePage.model;

import com.briterel.logistics.entityBean.ActivityTire;

public class TireStagesModel {

    private int po;
    private ActivityTire.ResultBean.DataBean dataBean01;
    /**
     * Stays null unless setDataBean02 runs, so callers must check it before reading fields.
     */
    private ActivityTire.ResultBean.DataBean dataBean02;

    public int getPo() {
        return po;
    }

    public void setPo(int po) {
        this.po = po;
    }

    public ActivityTire.ResultBean.DataBean getDataBean01() {
        return dataBean01;
    }

    public void setDataBean01(ActivityTire.ResultBean.DataBean dataBean01) {
        this.dataBean01 = dataBean01;
    }

    public ActivityTire.ResultBean.DataBean getDataBean02() {
        return dataBean02;
    }

    public void setDataBean02(ActivityTire.ResultBean.DataBean dataBean02) {
        this.dataBean02 = dataBean02;
    }
}
