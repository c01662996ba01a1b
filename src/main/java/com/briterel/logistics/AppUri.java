/*
 * Collects the server base address and the endpoint URLs used across the app. API_INVITECODE is
 * built from API_URL, and SHARE is a format template that takes one string through its %s.
 */
package com.briterel.logistics;

/**
 * 功能描述: 各模块的URL
 */

public class AppUri {
    public static final String API_URL = "http://api.logistics.example";
    public static final String API_INVITECODE = API_URL+"/member/submitInviteCode";
    public static final String invite =   "http://qr.logistics.example/invite";
    public static final String INITTE =   "http://oms.logistics.example/share/wl";
    public static final String SHARE =   "http://api.logistics.example/appweb/invite/index.html?ic=%s&from=groupmessage&isappinstalled=1";

}
