/*
 * Read-only payment data: the order total, an Alipay order string and a nested object of WeChat
 * parameters, each exposed by a getter, with no setter in either class.
 */
package com.briterel.logistics.wxapi;

import java.io.Serializable;

/**
 * 下单后服务器返回的支付信息：订单总价(分)、支付宝订单串和微信支付参数，
 * 由下单页面作为"payBean"传给WXPayEntryActivity(payWay 2)。
 */
public class PayBean implements Serializable {

    private int totalValue;
    private String aliPayRequestParams;
    private WxPayRequestParamsBean wxPayRequestParams;

    public int getTotalValue() {
        return totalValue;
    }

    public String getAliPayRequestParams() {
        return aliPayRequestParams;
    }

    public WxPayRequestParamsBean getWxPayRequestParams() {
        return wxPayRequestParams;
    }

    /**
     * The nested class must be Serializable too, or serializing a PayBean that holds one would
     * throw NotSerializableException.
     */
    public static class WxPayRequestParamsBean implements Serializable {
        private String appId;
        private String mchId;
        private String orderId;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getMchId() {
            return mchId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
