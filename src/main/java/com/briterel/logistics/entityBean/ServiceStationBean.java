/*
 * Carries one service station's id, name, address, phone number and picture as strings, each null
 * until its setter runs. No field is checked or derived, so a blank or malformed phone or picture
 * value passes through unchanged.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：附近服务站
 */
public class ServiceStationBean {

    private String id;
    private String name;
    private String address;
    private String tel;
    private String pic;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
