/*
 * Gathers a spot's fields for submission, and they can only be set through the constructor. The
 * class declares no getters, setters or other methods.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：发布或编辑景区提交的内容（travelScenicSpot）
 */
public class ScenicSpotIssueBean {

    private String name;
    private String cityCode;
    private String introduce;
    private String businessHours;
    private String discount;
    private int price;
    private String pic;
    private String thumb;
    private int supportPay;
    private String spotService;

    /**
     * Takes the ten values in declaration order. price and supportPay are ints and the rest are
     * Strings, so swapping two adjacent String arguments still compiles.
     */
    public ScenicSpotIssueBean(String name, String cityCode, String introduce, String businessHours,
            String discount, int price, String pic, String thumb, int supportPay,
            String spotService) {
        this.name = name;
        this.cityCode = cityCode;
        this.introduce = introduce;
        this.businessHours = businessHours;
        this.discount = discount;
        this.price = price;
        this.pic = pic;
        this.thumb = thumb;
        this.supportPay = supportPay;
        this.spotService = spotService;
    }
}
