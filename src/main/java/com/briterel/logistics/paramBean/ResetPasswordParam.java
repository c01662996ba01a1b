/*
 * Request body for resetting a password by mobile number and captcha; all three strings are fixed
 * in the constructor.
 */
package com.briterel.logistics.paramBean;

/**
 * 重置密码
 */
public class ResetPasswordParam {

    private String mobile;
    private String captcha;
    private String password;

    public ResetPasswordParam(String mobile, String captcha, String password) {
        this.mobile = mobile;
        this.captcha = captcha;
        this.password = password;
    }
}
