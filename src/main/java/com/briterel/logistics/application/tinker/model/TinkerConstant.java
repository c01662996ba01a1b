/*
 * Holds the patch-query base URL and the keys TinkerPatch passes to SP for the refresh interval
 * and the screen-off restart flag.
 */
package com.briterel.logistics.application.tinker.model;

public class TinkerConstant {

    // 补丁信息地址，可由系统属性tinker.patch_url改指
    public static final String URL = System.getProperty("tinker.patch_url", "http://203.0.113.10/test/url") ;
    public static final String APPKEY = "tinker_appkey" ;

    /** 自动监测下次刷新时间 */
    public final static String REFRESH_TIME = "tinker_refresh_time" ;
    /** 屏幕关闭时重启进程 */
    public final static String SCREEN_OFF = "tinker_screen_off" ;

}
