/*
 * Holds one vehicle's details as plain fields, each with a getter and setter. No method checks,
 * converts or derives anything, so every value read back is the last one set. Unset numbers read
 * as 0 and unset strings as null, so a stored zero cannot be told apart from a value never filled
 * in.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：车辆信息的实体类
 */

public class CarMsgBean {

    private String plateNum;
    private int plateType;
    private int style;
    /**
     * length and space are float, while load and loadLeave are int, so the caller must round or
     * cut a fractional load before setLoad accepts it.
     */
    private float length;
    private int load;
    private float space;
    /**
     * The three picture fields hold whatever string the caller gives; nothing here checks that it
     * is non-null or non-empty.
     */
    private String drivingPic;
    private String licensePic;
    private String policyPic;
    /**
     * isAgency is an int rather than a boolean, so any integer is accepted and the code that reads
     * it decides what each value means.
     */
    private int isAgency;
    private String brand;
    private int loadLeave;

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

    public String getDrivingPic() {
        return drivingPic;
    }

    public void setDrivingPic(String drivingPic) {
        this.drivingPic = drivingPic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getPolicyPic() {
        return policyPic;
    }

    public void setPolicyPic(String policyPic) {
        this.policyPic = policyPic;
    }

    public int getIsAgency() {
        return isAgency;
    }

    public void setIsAgency(int isAgency) {
        this.isAgency = isAgency;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getLoadLeave() {
        return loadLeave;
    }

    public void setLoadLeave(int loadLeave) {
        this.loadLeave = loadLeave;
    }
}
