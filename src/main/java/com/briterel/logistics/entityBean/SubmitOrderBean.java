/*
 * Exposes an order id plus deposit and info fee amounts through getters only; the class has no
 * setters.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 文件描述：物流下单（createOrder）的返回，交给支付页：订单号及定金、信息费（分）
 */
public class SubmitOrderBean implements Serializable {
    private String wlOrderId;
    /**
     * Boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer deposit;
    private Integer infoFees;

    public String getWlOrderId() {
        return wlOrderId;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public Integer getInfoFees() {
        return infoFees;
    }
}
