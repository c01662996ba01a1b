package com.briterel.logistics.wxapi;

public interface IWXAPIPayPager {

    /**
     * 错误的回调
     */
     void  onError();

    /**根据回调的code确定用户余额是否充值成功
     * @param code
     */
     void welletCode(int code);

    /**根据回调的code确定订单是否支付成功
     * @param code
     */
     void commitOrder(int code);
}
