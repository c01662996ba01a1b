/*
 * Request for a verification code to a mobile number; both values are fixed at construction.
 */
package com.briterel.logistics.paramBean;

/**
 * 发送验证码：type 1 注册，2 重置密码
 */
public class SendCodeParam {

    private String mobile;
    private int type;

    public SendCodeParam(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }
}
