/*
 * Holds the HTTP timeouts, response cache size and server base addresses shared by the service
 * setup.
 */
package com.briterel.logistics.http;

public class BaseServiceApi {
    public static final int CONNECT_READ_TIME = 20;//数据读取超时时间 （单位 秒）
    public static final int CONNECT_TIME_OUT = 10;//连接超时时间 （单位 秒）

    /**
     * 10 × 1024 = 10240 bytes.
     */
    public static final int CACHE_SIZE = 1024 * 10;//缓存大小 （单位是byte）

    // 服务器地址可由系统属性logistics.base_url / logistics.share_url改指（如本机的服务器替身）
    public static final String BASE_URL = System.getProperty("logistics.base_url", "http://api.example");
    public static final String SHARE_URL = System.getProperty("logistics.share_url", "http://share.example/");

}
