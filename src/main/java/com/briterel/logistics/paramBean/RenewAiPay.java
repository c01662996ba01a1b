/*
 * Pairs a renew id with a goodsIds string, both set by the constructor and changeable through
 * setters; the class has the same two fields as MyRenew.
 */
package com.briterel.logistics.paramBean;

public class RenewAiPay {

    private String renewId;
    private String goodsIds;

    public String getRenewId() {
        return renewId;
    }

    public void setRenewId(String renewId) {
        this.renewId = renewId;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public RenewAiPay(String renewId, String goodsIds) {

        this.renewId = renewId;
        this.goodsIds = goodsIds;
    }
}
