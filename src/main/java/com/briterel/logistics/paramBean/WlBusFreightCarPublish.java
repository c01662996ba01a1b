/*
 * Carries the parameters of a freight vehicle publish request in private fields, and the single
 * constructor sets all of them together.
 */
package com.briterel.logistics.paramBean;

/**
 * 货运车源发布参数
 */
public class WlBusFreightCarPublish {

    private String startPlace;
    private String endPlace;
    private String pathway;
    private int type;
    private double length;
    private double load;
    private int isWhole;
    private int infoType;
    private long freeTime;
    private String note;

    /**
     * Each argument is stored as given with no check, so null strings and zero or negative numbers
     * pass through unchanged.
     */
    public WlBusFreightCarPublish(String startPlace, String endPlace, String pathway, int type, double length, double load, int isWhole, int infoType, long freeTime, String note) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.pathway = pathway;
        this.type = type;
        this.length = length;
        this.load = load;
        this.isWhole = isWhole;
        this.infoType = infoType;
        this.freeTime = freeTime;
        this.note = note;
    }
}
