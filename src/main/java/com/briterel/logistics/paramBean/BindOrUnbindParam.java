/*
 * Carries a type code with an optional account, password and captcha; each constructor fills more
 * of them, and any field a constructor skips stays null.
 */
package com.briterel.logistics.paramBean;

public class BindOrUnbindParam {
    private int type;
    private String account;
    private String password;
    private String captcha;

    public BindOrUnbindParam(int type, String account, String password, String captcha) {
        this.type = type;
        this.account = account;
        this.password = password;
        this.captcha = captcha;
    }


    public BindOrUnbindParam(int type, String account) {
        this.type = type;
        this.account = account;
    }


    /**
     * Only type is set; the three strings remain null.
     */
    public BindOrUnbindParam(int type) {
        this.type = type;
    }
}
