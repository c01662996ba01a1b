/*
 * Request body of five strings fixed by the constructor, so the contact list must be turned into a
 * JSON string before it is passed in.
 */
package com.briterel.logistics.paramBean;

/**
 * 发布车队游记。contactName 是 [{name,phone}] 的JSON
 */
public class PublishMotorBean {

    private String title;
    private String businessIntro;
    private String carTypeIntro;
    private String contactName;
    private String pic;

    public PublishMotorBean(String title, String businessIntro, String carTypeIntro, String contactName, String pic) {
        this.title = title;
        this.businessIntro = businessIntro;
        this.carTypeIntro = carTypeIntro;
        this.contactName = contactName;
        this.pic = pic;
    }
}
