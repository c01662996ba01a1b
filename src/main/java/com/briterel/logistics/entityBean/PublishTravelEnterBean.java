/*
 * Collects a travel merchant's settlement form. It holds the contact person and mobile, business
 * name, introduction, business area, address with coordinates, thumbnail, picture, license
 * picture, type, contact, car picture and introduction, city code and video. It implements
 * Serializable, which works because every field is a String, a Double or an int.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 文件描述：旅游商家入驻提交的内容（travel），也在入驻的几个页面之间传递
 */
public class PublishTravelEnterBean implements Serializable {

    private String contactName;
    private String contactMobile;
    private String name;
    /**
     * comIntro, pic, contact, carPic and carIntro have no getters or setters. They can be set only
     * through the full constructor and cannot be read through this class, though Java
     * serialization still carries them.
     */
    private String comIntro;
    private String businessArea;
    private String address;
    /**
     * lng and lat are boxed Doubles, so they stay null until set, unlike the primitive 0.0
     * coordinates in HotelInfoBean.
     */
    private Double lng;
    private Double lat;
    private String thumb;
    private String pic;
    private String licensePic;
    /**
     * type is a primitive int, so a bean made with the no-argument constructor reads 0 until
     * setType is called.
     */
    private int type;
    private String contact;
    private String carPic;
    private String carIntro;
    private String cityCode;
    private String video;

    /**
     * Leaves every field null or 0, so the form can be filled in step by step through the setters.
     */
    public PublishTravelEnterBean() {
    }

    /**
     * Sets fifteen fields but not cityCode or video. Those two stay null unless setCityCode and
     * setVideo are called afterwards.
     */
    public PublishTravelEnterBean(String contactName, String contactMobile, String name,
            String comIntro, String businessArea, String address, Double lng, Double lat,
            String thumb, String pic, String licensePic, int type, String contact, String carPic,
            String carIntro) {
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.name = name;
        this.comIntro = comIntro;
        this.businessArea = businessArea;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        this.thumb = thumb;
        this.pic = pic;
        this.licensePic = licensePic;
        this.type = type;
        this.contact = contact;
        this.carPic = carPic;
        this.carIntro = carIntro;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
