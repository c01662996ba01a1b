/*
 * Request body for applying to list a restaurant: the applicant's real name, ID card number and
 * phone, plus the restaurant's name, address, lng, lat and serviceId, all as strings.
 */
package com.briterel.logistics.paramBean;

/**
 * 申请入驻餐厅
 */
public class ApplyRestaurantParam {

    private String realName;
    private String idcardNum;
    private String tel;
    private String name;
    private String address;
    private String lng;
    private String lat;
    private String serviceId;

    /**
     * The arguments follow the field order, with lng before lat; every value is fixed here, since
     * there are no setters.
     */
    public ApplyRestaurantParam(String realName, String idcardNum, String tel, String name, String address, String lng, String lat, String serviceId) {
        this.realName = realName;
        this.idcardNum = idcardNum;
        this.tel = tel;
        this.name = name;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        this.serviceId = serviceId;
    }
}
