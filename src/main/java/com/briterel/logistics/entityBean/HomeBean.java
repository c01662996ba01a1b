package com.briterel.logistics.entityBean;

/**
 * 首页信息
 */
public class HomeBean {
}
