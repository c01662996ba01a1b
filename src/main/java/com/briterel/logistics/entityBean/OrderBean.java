package com.briterel.logistics.entityBean;

/**
 * 个人订单列表
 */
public class OrderBean {
}
