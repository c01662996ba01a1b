package com.briterel.logistics.paramBean;

/**
 * 验证码登录
 */
public class LoginByCodeParam {
}
