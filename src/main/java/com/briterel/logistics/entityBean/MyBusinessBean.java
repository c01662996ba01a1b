/*
 * Holds two String values, busi_type and status, each with a plain getter and setter; both stay
 * null until set.
 */
package com.briterel.logistics.entityBean;

public class MyBusinessBean  {

    private String busi_type;
    private String status;

    public String getBusi_type() {
        return busi_type;
    }

    public void setBusi_type(String busi_type) {
        this.busi_type = busi_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
