/*
 * Holds a vehicle's identification details and three picture strings, every one stored as a
 * String, including length, load and space. It can be built in one step with all twelve values, or
 * built empty and filled through setters. Every field has a matching getter and setter.
 */
package com.briterel.logistics.paramBean;

public class GetCarIdenInfo {
    private String plateNum;
    private String plateType;
    private String style;
    private String length;
    private String load;
    private String space;
    private String loadLeave;
    private String brand;
    private String isAgency;
    private String drivingPic;
    private String licensePic;
    private String policyPic;

    /**
     * Arguments are positional and all Strings, so swapping two, say length and load, compiles and
     * silently stores each in the other's field; keep call sites in the order listed here.
     */
    public GetCarIdenInfo(String plateNum, String plateType, String style, String length, String load, String space, String loadLeave, String brand, String isAgency, String drivingPic, String licensePic, String policyPic) {
        this.plateNum = plateNum;
        this.plateType = plateType;
        this.style = style;
        this.length = length;
        this.load = load;
        this.space = space;
        this.loadLeave = loadLeave;
        this.brand = brand;
        this.isAgency = isAgency;
        this.drivingPic = drivingPic;
        this.licensePic = licensePic;
        this.policyPic = policyPic;
    }

    /**
     * Leaves all twelve fields null until the setters run; any getter called first returns null.
     */
    public GetCarIdenInfo() {
    }


    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getLoadLeave() {
        return loadLeave;
    }

    public void setLoadLeave(String loadLeave) {
        this.loadLeave = loadLeave;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * isAgency is kept as text here, while SubmitCarCerMsgParam holds it as an int, so callers
     * convert between the two.
     */
    public String getIsAgency() {
        return isAgency;
    }

    public void setIsAgency(String isAgency) {
        this.isAgency = isAgency;
    }

    /**
     * The three picture fields are plain strings; this class does no loading or checking of them.
     */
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
}
