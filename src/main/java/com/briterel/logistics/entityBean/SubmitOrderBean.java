package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 文件描述：物流下单（createOrder）的返回，交给支付页
 */
public class SubmitOrderBean implements Serializable {
}
