/*
 * Read-side model of stored details with snake_case fields and getters, plus setters only for lng
 * and lat. It is Serializable, and every field is a String or Double, so the whole object can be
 * serialized, e.g. to pass it along for editing.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 入驻信息（编辑时回填）
 */
public class EnterDetailsBean implements Serializable {

    private String name;
    private String contact_name;
    private String contact_mobile;
    private String business_area;
    private String address;
    private String license_pic;
    private String pic;
    private String com_intro;
    private String car_intro;
    private String contact;
    private String car_pic;
    private String video;
    /**
     * Boxed so a missing coordinate stays null; only the location has setters, so it can be
     * replaced after the rest is loaded.
     */
    private Double lng;
    private Double lat;

    public String getName() {
        return name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public String getAddress() {
        return address;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public String getPic() {
        return pic;
    }

    public String getCom_intro() {
        return com_intro;
    }

    public String getCar_intro() {
        return car_intro;
    }

    public String getContact() {
        return contact;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public String getVideo() {
        return video;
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
}
