/*
 * Request body for upgrading to a service station, carrying the same applicant and place strings
 * as the restaurant application, with serviceNote in place of serviceId.
 */
package com.briterel.logistics.paramBean;

/**
 * 升级至服务站
 */
public class ApplySerStationParam {

    private String realName;
    private String idcardNum;
    private String tel;
    private String name;
    private String address;
    private String lng;
    private String lat;
    private String serviceNote;

    /**
     * The arguments follow the field order, with lng before lat; every value is fixed here.
     */
    public ApplySerStationParam(String realName, String idcardNum, String tel, String name, String address, String lng, String lat, String serviceNote) {
        this.realName = realName;
        this.idcardNum = idcardNum;
        this.tel = tel;
        this.name = name;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        this.serviceNote = serviceNote;
    }
}
