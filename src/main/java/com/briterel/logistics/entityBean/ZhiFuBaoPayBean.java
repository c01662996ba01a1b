/*
 * Wraps one String field, aliPayParam, read and written through a single getter and setter pair.
 */
package com.briterel.logistics.entityBean;

public class ZhiFuBaoPayBean {

    private String aliPayParam;

    public String getAliPayParam() {
        return aliPayParam;
    }

    public void setAliPayParam(String aliPayParam) {
        this.aliPayParam = aliPayParam;
    }
}
