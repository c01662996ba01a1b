/*
 * Holds a name, a mobile number, dealer and brand ids, and a captcha, all as Strings, settable in
 * one call or one field at a time.
 */
package com.briterel.logistics.paramBean;

public class SecondAskLowParam {
    private String name;
    private String mobile;
    private String dealer_id;
    private String brand_id;
    private String captcha;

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

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * All five parameters are Strings in field order; passing dealer_id and brand_id the wrong way
     * round compiles and leaves each in the other's field.
     */
    public SecondAskLowParam(String name, String mobile, String dealer_id, String brand_id, String captcha) {
        this.name = name;
        this.mobile = mobile;
        this.dealer_id = dealer_id;
        this.brand_id = brand_id;
        this.captcha = captcha;
    }
}
