package com.briterel.logistics.entityBean;

/**
 * 开通会员价格
 */
public class MyVipStartBean {
}
