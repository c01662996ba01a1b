/*
 * Login request with two constructors. The first fills mobile and password, the second fills
 * unionid, and the fields a constructor does not set stay null. Both constructors set pushId and
 * type, and getType reads the type back.
 */
package com.briterel.logistics.paramBean;

/**
 * 登录：type 1 手机号密码，3 微信 unionid
 */
public class LoginParam {

    private String mobile;
    private String password;
    private String pushId;
    private String unionid;
    private int type;

    public LoginParam(String mobile, String password, String pushId, int type) {
        this.mobile = mobile;
        this.password = password;
        this.pushId = pushId;
        this.type = type;
    }

    public LoginParam(String pushId, String unionid, int type) {
        this.pushId = pushId;
        this.unionid = unionid;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
