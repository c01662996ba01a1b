/*
 * Holds vehicle details in numeric form: plate type, style, load and an agency flag as int, and
 * length and space as float, alongside the plate number String. The constructor sets all seven
 * fields, and each field has a getter and setter.
 */
package com.briterel.logistics.paramBean;

public class SubmitCarCerMsgParam {
    private String plateNum;
    private int plateType;
    private int style;
    private float length;
    private int load;
    private float space;
    private int isAgency;

    /**
     * Floats store the nearest binary value, so a length of 4.2f widened to double reads back as
     * 4.199999809265137.
     */
    public SubmitCarCerMsgParam(String plateNum, int plateType, int style, float length, int load, float space, int isAgency) {
        this.plateNum = plateNum;
        this.plateType = plateType;
        this.style = style;
        this.length = length;
        this.load = load;
        this.space = space;
        this.isAgency = isAgency;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public int getPlateType() {
        return plateType;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public int getIsAgency() {
        return isAgency;
    }

    /**
     * isAgency is an int, not a boolean, so any integer is accepted and its meaning lies with
     * callers.
     */
    public void setIsAgency(int isAgency) {
        this.isAgency = isAgency;
    }
}
