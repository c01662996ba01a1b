/*
 * Reply holder for an access token and a refresh token; with no setters, only a reflection-based
 * reader can fill them.
 */
package com.briterel.logistics.paramBean;

/**
 * 登录、注册的返回
 */
public class Login {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
