/*
 * Bundles a cargo listing: route endpoints, departure time, required length, type and load, a
 * whole flag, goods type, name, weight and volume, an info type and a note, plus contact name and
 * mobile. The constructor takes thirteen values and fills every field except contacts and
 * contactsMobile, which stay null until their setters are called. Unlike the charter listing
 * classes, every getter here returns the field's own primitive or String type, so no boxing
 * happens on read.
 */
package com.briterel.logistics.paramBean;

/**
 * 货源发布参数类
 */

public class WlBusFreightCargoPublish {
    private String contacts;
    private String contactsMobile;
    private String startPlace;
    private String endPlace;
    private long departureTime;
    /**
     * needLength and needLoad are doubles, so fractional values such as 4.2 are kept as passed.
     * needType is an int code with no allowed set enforced here.
     */
    private double needLength;
    private int needType;
    private double needLoad;
    /**
     * An int rather than a boolean, so any integer is accepted; no check restricts it to two
     * values.
     */
    private int isNeedWhole;
    private String goodsType;
    private String goodsName;
    /**
     * Weight and volume are doubles with no unit or range check, so a zero passed for either is
     * stored without complaint.
     */
    private double goodsWeight;
    private double goodsVolume;
    private int infoType;
    private String note;

    /**
     * Parameters arrive in the same order as the fields from startPlace to note. Adjacent doubles
     * such as goodsWeight and goodsVolume share a type, so swapping them compiles silently and
     * stores each in the other's field.
     */
    public WlBusFreightCargoPublish(String startPlace, String endPlace, long departureTime,
                                    double needLength, int needType, double needLoad,
                                    int isNeedWhole, String goodsType, String goodsName, double goodsWeight,
                                    double goodsVolume, int infoType, String note) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.departureTime = departureTime;
        this.needLength = needLength;
        this.needType = needType;
        this.needLoad = needLoad;
        this.isNeedWhole = isNeedWhole;
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.goodsWeight = goodsWeight;
        this.goodsVolume = goodsVolume;
        this.infoType = infoType;
        this.note = note;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public double getNeedLength() {
        return needLength;
    }

    public void setNeedLength(double needLength) {
        this.needLength = needLength;
    }

    public int getNeedType() {
        return needType;
    }

    public void setNeedType(int needType) {
        this.needType = needType;
    }

    public double getNeedLoad() {
        return needLoad;
    }

    public void setNeedLoad(double needLoad) {
        this.needLoad = needLoad;
    }

    public int getIsNeedWhole() {
        return isNeedWhole;
    }

    public void setIsNeedWhole(int isNeedWhole) {
        this.isNeedWhole = isNeedWhole;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
