/*
 * Write-side model with setters for every field but getters only for lng and lat. Its camelCase
 * names differ from the snake_case names in EnterDetailsBean, so moving data between the two is
 * done field by field.
 */
package com.briterel.logistics.entityBean;

/**
 * 编辑入驻信息的提交参数。lng、lat 未设置时为 null，不随请求发送
 */
public class EditEnterDetailsBean {

    private String contactName;
    private String contactMobile;
    private String name;
    private String businessArea;
    private String address;
    private String licensePic;
    private String pic;
    /**
     * Primitive int, so it is 0 when never set, unlike the boxed lng and lat.
     */
    private int type;
    /**
     * Boxed Double, so a missing location stays null and is distinct from a real 0.0 coordinate.
     */
    private Double lng;
    private Double lat;
    private String video;
    private String comIntro;
    private String carIntro;
    private String contact;
    private String carPic;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setComIntro(String comIntro) {
        this.comIntro = comIntro;
    }

    public void setCarIntro(String carIntro) {
        this.carIntro = carIntro;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }
}
