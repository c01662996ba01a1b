/*
 * Request body for a new item: its name, its price as a string and the id of the restaurant it
 * belongs to.
 */
package com.briterel.logistics.paramBean;

/**
 * 发布商品
 */
public class PublishShangpinParam {

    private String name;
    private String price;
    private String restaurantId;

    public PublishShangpinParam(String name, String price, String restaurantId) {
        this.name = name;
        this.price = price;
        this.restaurantId = restaurantId;
    }
}
