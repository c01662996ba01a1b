package com.briterel.logistics.entityBean;

/**
 * 余额续费的返回
 */
public class MyRenewYuePayBean {
}
