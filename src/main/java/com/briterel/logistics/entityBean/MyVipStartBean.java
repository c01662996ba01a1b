/*
 * Response for the membership opening price: a code, a message and a result holding an id,
 * goodsIds and an int price.
 */
package com.briterel.logistics.entityBean;

/**
 * 开通会员价格
 */
public class MyVipStartBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** 续费项 id 与商品 id，续费支付时原样传回(MyRenew) */
        private String id;
        private String goodsIds;
        /** 价格(分) */
        private int price;

        public String getId() {
            return id;
        }

        public String getGoodsIds() {
            return goodsIds;
        }

        /**
         * Because the price is in fen, a value of 1990 displays as 19.90 yuan after dividing by
         * 100.
         */
        public int getPrice() {
            return price;
        }
    }
}
