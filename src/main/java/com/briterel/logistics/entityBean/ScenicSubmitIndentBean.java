/*
 * Collects one order before submission: target id and type, order time, adult count, price and
 * total, contact name and mobile, and stay fields for in and out times and the room. Each field is
 * independent, and nothing computes one from another or checks which fields a given type needs.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：旅游下单提交的内容（orderTravel/createOrder），type 1 线路、3 景区、4 酒店
 */
public class ScenicSubmitIndentBean {

    private String id;
    private int type;
    /**
     * orderTime, inTime and outTime are ints, so nothing above 2147483647 fits, and a millisecond
     * count since 1970 already exceeds that.
     */
    private int orderTime;
    private int adultCount;
    private int price;
    /**
     * Nothing in the bean relates this to price, adultCount or roomCount; it holds whatever value
     * the caller sets.
     */
    private int totalValue;
    private String name;
    private String mobile;
    private int inTime;
    private int outTime;
    /**
     * The room fields are plain Strings with no link to RoomListBean.DataBean, so copying a room
     * in means setting name, type and configuration one by one.
     */
    private String roomName;
    private String roomType;
    private String configuration;
    private int roomCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(int orderTime) {
        this.orderTime = orderTime;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getInTime() {
        return inTime;
    }

    public void setInTime(int inTime) {
        this.inTime = inTime;
    }

    public int getOutTime() {
        return outTime;
    }

    public void setOutTime(int outTime) {
        this.outTime = outTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }
}
