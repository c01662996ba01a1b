/*
 * Balance renewal reply holding only a status code and message text.
 */
package com.briterel.logistics.entityBean;

/**
 * 余额续费的返回
 */
public class MyRenewYuePayBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
