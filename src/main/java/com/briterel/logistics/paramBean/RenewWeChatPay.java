/*
 * Holds the same renewId and goodsIds pair as the other renew classes; the constructor takes
 * renewId first, and swapping the two Strings compiles unnoticed.
 */
package com.briterel.logistics.paramBean;

public class RenewWeChatPay {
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

    public RenewWeChatPay(String renewId, String goodsIds) {
        this.renewId = renewId;
        this.goodsIds = goodsIds;
    }
}
