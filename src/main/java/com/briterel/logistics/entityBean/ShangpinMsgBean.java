/*
 * Holds a published item's name, price and picture string; all three start null and are stored
 * exactly as given.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：我发布的商品信息
 */
public class ShangpinMsgBean {

    private String name;
    /**
     * Price is text, not a number, so callers must parse it before doing any math.
     */
    private String price;
    private String food_pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFood_pic() {
        return food_pic;
    }

    public void setFood_pic(String food_pic) {
        this.food_pic = food_pic;
    }
}
