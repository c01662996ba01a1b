/*
 * Request body carrying the old and the new password, both fixed by the constructor.
 */
package com.briterel.logistics.paramBean;

/**
 * 修改密码
 */
public class UpdatePassword {

    private String oldPassword;
    private String newPassword;

    public UpdatePassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
