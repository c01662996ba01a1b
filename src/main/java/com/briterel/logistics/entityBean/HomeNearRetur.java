package com.briterel.logistics.entityBean;

/**
 * 首页周边服务站
 */
public class HomeNearRetur {
}
