/*
 * Holds six strings from a payment order reply: app id, merchant id, order id, nonce, timestamp
 * and signature. All are stored exactly as given. The bean neither computes nor checks sign, so
 * changing any other field here after the reply arrives would leave sign no longer matching the
 * values it was made over.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：微信支付下单的返回，用来组成 PayReq
 */
public class WXPayBean {

    private String appId;
    private String mchId;
    private String orderId;
    private String nonceStr;
    /**
     * A string, not a number, so it passes through without any parsing or conversion.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
