/*
 * Holds one fleet's details as eight strings: id, name, the two picture fields carPic and pic,
 * business and car-type introductions, a contact name, and pv. Every field starts null and is
 * returned exactly as set, with no defaults, trimming or parsing.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：车队详情
 */
public class TravelMotorInfoBean {

    private String id;
    private String name;
    /**
     * Separate from pic below; the two are stored independently, and setting one leaves the other
     * unchanged.
     */
    private String carPic;
    private String pic;
    private String business_intro;
    private String car_type_intro;
    private String contact_name;
    /**
     * Text, not a number, so any count or sum needs parsing first.
     */
    private String pv;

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

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBusiness_intro() {
        return business_intro;
    }

    public void setBusiness_intro(String business_intro) {
        this.business_intro = business_intro;
    }

    public String getCar_type_intro() {
        return car_type_intro;
    }

    public void setCar_type_intro(String car_type_intro) {
        this.car_type_intro = car_type_intro;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }
}
