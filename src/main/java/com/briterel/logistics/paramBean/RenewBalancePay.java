/*
 * Pairs a renew id with a goodsIds string, set together by the constructor or one at a time by
 * setters; both stay Strings and are never parsed.
 */
package com.briterel.logistics.paramBean;

public class RenewBalancePay {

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

    public RenewBalancePay(String renewId, String goodsIds) {

        this.renewId = renewId;
        this.goodsIds = goodsIds;
    }
}
