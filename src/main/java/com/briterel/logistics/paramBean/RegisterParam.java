/*
 * Registration request with three constructors: one without unionid, one with it, and one that
 * also sets bind. Fields a constructor does not receive stay null.
 */
package com.briterel.logistics.paramBean;

/**
 * 注册（type 1 手机号；3 微信登录后绑定手机号）
 */
public class RegisterParam {

    private String mobile;
    private int type;
    private String captcha;
    private String password;
    private String inviteCode;
    private String unionid;
    private String pushId;
    private String realName;
    private String avatar;
    /**
     * Boxed, so it stays null unless the third constructor is used, unlike the primitive type.
     */
    private Integer bind;

    /**
     * Takes pushId, avatar and realName in that order, while the next constructor takes realName
     * before avatar; unionid stays null here.
     */
    public RegisterParam(String mobile, int type, String captcha, String password, String inviteCode, String pushId, String avatar, String realName) {
        this.mobile = mobile;
        this.type = type;
        this.captcha = captcha;
        this.password = password;
        this.inviteCode = inviteCode;
        this.pushId = pushId;
        this.avatar = avatar;
        this.realName = realName;
    }

    public RegisterParam(String mobile, int type, String captcha, String password, String inviteCode, String unionid, String pushId, String realName, String avatar) {
        this.mobile = mobile;
        this.type = type;
        this.captcha = captcha;
        this.password = password;
        this.inviteCode = inviteCode;
        this.unionid = unionid;
        this.pushId = pushId;
        this.realName = realName;
        this.avatar = avatar;
    }

    public RegisterParam(String mobile, int type, String captcha, String password, String inviteCode,
                         String unionid, String pushId, String realName, String avatar, int bind) {
        // Delegates the nine shared values, then auto-boxes bind into the Integer field.
        this(mobile, type, captcha, password, inviteCode, unionid, pushId, realName, avatar);
        this.bind = bind;
    }
}
