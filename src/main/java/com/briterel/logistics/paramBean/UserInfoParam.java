/*
 * Request body filled through setters, so a caller can set only avatar or only realName and leave
 * the other null.
 */
package com.briterel.logistics.paramBean;

/**
 * 修改个人信息：为 null 的项不发送
 */
public class UserInfoParam {

    private String avatar;
    private String realName;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
