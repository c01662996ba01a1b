/*
 * Stores one record of ids, a name, a price, picture references and status and time codes as
 * private fields with plain get/set pairs, and holds no other logic.
 */
package com.briterel.logistics.entityBean;

/**
 * 首页周边返货
 */

public class NearReturBean {

    /**
     * update_time and create_time are ints read back exactly as set, and both are 0 on a fresh
     * instance.
     */
    private int update_time;
    private int pic_status;
    private int create_time;
    private String member_id;
    private int sign_id;
    /**
     * price is an int stored as given, with no unit conversion or range check, so a negative or
     * zero value is kept unchanged.
     */
    private int price;
    private String res_id;
    /**
     * edit_pic and food_pic are separate Strings, and pic_status is not updated when either of
     * them changes.
     */
    private String edit_pic;
    private String name;
    private String food_pic;
    /**
     * id, res_id and member_id are independent String identifiers that stay null until set.
     */
    private String id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getPic_status() {
        return pic_status;
    }

    public void setPic_status(int pic_status) {
        this.pic_status = pic_status;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public String getEdit_pic() {
        return edit_pic;
    }

    public void setEdit_pic(String edit_pic) {
        this.edit_pic = edit_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFood_pic() {
        return food_pic;
    }

    public void setFood_pic(String food_pic) {
        this.food_pic = food_pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
