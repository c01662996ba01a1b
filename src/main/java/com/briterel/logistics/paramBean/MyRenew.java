/*
 * Pairs a renew id with a goodsIds string; goodsIds is one String, so this class does no splitting
 * or joining of separate ids.
 */
package com.briterel.logistics.paramBean;

public class MyRenew {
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

    public MyRenew(String renewId, String goodsIds) {
        this.renewId = renewId;
        this.goodsIds = goodsIds;
    }
}
