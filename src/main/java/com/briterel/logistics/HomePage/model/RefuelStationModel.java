/*
 * Plain mutable holder that pairs two refuel station DataBean entries with an int po. Nothing is
 * validated, so each bean stays null and po stays 0 until its setter runs.
 */
package com.briterel.logistics.HomePage.model;

import com.briterel.logistics.entityBean.RefuelStationBean;

public class RefuelStationModel {

    private int po;
    private RefuelStationBean.ResultBean.DataBean dataBean01;
    /**
     * Null until setDataBean02 is called, so any reader must handle a missing second entry.
     */
    private RefuelStationBean.ResultBean.DataBean dataBean02;


    public int getPo() {
        return po;
    }

    public void setPo(int po) {
        this.po = po;
    }

    public RefuelStationBean.ResultBean.DataBean getDataBean01() {
        return dataBean01;
    }

    public void setDataBean01(RefuelStationBean.ResultBean.DataBean dataBean01) {
        this.dataBean01 = dataBean01;
    }

    public RefuelStationBean.ResultBean.DataBean getDataBean02() {
        return dataBean02;
    }

    public void setDataBean02(RefuelStationBean.ResultBean.DataBean dataBean02) {
        this.dataBean02 = dataBean02;
    }
}
