/*
 * Plain serializable holder for a station or restaurant's id, name, address, phone, service codes
 * and image URLs, with one getter and setter per field and no validation.
 */
package com.briterel.logistics.HomePage.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务站/餐厅详情页的入参，作为Intent的"model"传递
 */
public class StationRestaurantModel implements Serializable {

    private String id;
    private String name;
    private String address;
    private String phoneNumber;
    /**
     * 服务项目，逗号分隔的编号，例如"1,3"
     */
    private String service_note;
    /**
     * Starts as an empty list, so getImgUrl returns null only after setImgUrl(null).
     */
    private ArrayList<String> imgUrl = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getService_note() {
        return service_note;
    }

    public void setService_note(String service_note) {
        this.service_note = service_note;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this model.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    /**
     * Stores the given list without copying; later changes by the caller show up here.
     */
    public void setImgUrl(ArrayList<String> imgUrl) {
        this.imgUrl = imgUrl;
    }
}
