/*
 * Request body with the item's id, name and price; the price is sent as a string, exactly as
 * passed in.
 */
package com.briterel.logistics.paramBean;

/**
 * 修改商品
 */
public class EditShangpinMsgBean {

    private String id;
    private String name;
    private String price;

    public EditShangpinMsgBean(String id, String name, String price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
