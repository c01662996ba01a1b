/*
 * Gathers nineteen vehicle details followed by six contact and description fields into one object
 * of Strings. The constructor takes all twenty-five at once in field order, and each field has a
 * getter and setter for later edits. No value is parsed or checked, so numbers such as price or
 * mileage travel as text.
 */
package com.briterel.logistics.paramBean;

public class SecondIssueParam {

    /**
     * The first nineteen fields describe the vehicle. Numeric-looking ones like price, startYear,
     * mileage and transferCount are kept as Strings, so callers must format them, and no range is
     * enforced.
     */
    private String type;
    private String brand;
    private String price;
    private String startYear;
    private String mileage;
    private String displacementStardard;
    private String drivingMode;
    private String engine;
    private String fuel;
    private String variator;
    private String horsePower;
    private String volume;
    private String color;
    private String surveyExpired;
    private String maintenance;
    private String insuranceExpired;
    private String transferCount;
    private String purpose;
    private String extendWarranty;

    /**
     * The last six fields hold the contact name and mobile, location, free text and a picture
     * reference, again all as Strings.
     */
    private String name;
    private String mobile;
    private String carSite;
    private String detailAddress;
    private String intro;
    private String picUrl;


    /**
     * Takes twenty-five positional String parameters, so a slip such as passing mileage where
     * price belongs compiles and stores each value in the other's field. Note that fuel comes
     * before variator, and surveyExpired, maintenance and insuranceExpired run consecutively; call
     * sites must match this order exactly.
     */
    public SecondIssueParam(String type, String brand, String price, String startYear,
                            String mileage, String displacementStardard, String drivingMode,
                            String engine, String fuel, String variator, String horsePower,
                            String volume, String color, String surveyExpired, String maintenance,
                            String insuranceExpired, String transferCount, String purpose, String extendWarranty,
                            String name, String mobile, String carSite, String detailAddress, String intro, String picUrl) {
        this.type = type;
        this.brand = brand;
        this.price = price;
        this.startYear = startYear;
        this.mileage = mileage;
        this.displacementStardard = displacementStardard;
        this.drivingMode = drivingMode;
        this.engine = engine;
        this.fuel = fuel;
        this.variator = variator;
        this.horsePower = horsePower;
        this.volume = volume;
        this.color = color;
        this.surveyExpired = surveyExpired;
        this.maintenance = maintenance;
        this.insuranceExpired = insuranceExpired;
        this.transferCount = transferCount;
        this.purpose = purpose;
        this.extendWarranty = extendWarranty;
        // Contact fields are assigned after the vehicle fields, but nothing depends on this order.
        this.name = name;
        this.mobile = mobile;
        this.carSite = carSite;
        this.detailAddress = detailAddress;
        this.intro = intro;
        this.picUrl = picUrl;
    }

    /**
     * This getter and every one after it return the stored reference directly, so a null passed to
     * the constructor comes back as null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Returns the price exactly as given, including null or an empty string; no conversion
     * happens.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDisplacementStardard() {
        return displacementStardard;
    }

    public void setDisplacementStardard(String displacementStardard) {
        this.displacementStardard = displacementStardard;
    }

    public String getDrivingMode() {
        return drivingMode;
    }

    public void setDrivingMode(String drivingMode) {
        this.drivingMode = drivingMode;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    /**
     * The variator accessors sit before fuel's, unlike the field and constructor order; the
     * placement of methods has no effect on behaviour.
     */
    public String getVariator() {
        return variator;
    }

    public void setVariator(String variator) {
        this.variator = variator;
    }


    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSurveyExpired() {
        return surveyExpired;
    }

    public void setSurveyExpired(String surveyExpired) {
        this.surveyExpired = surveyExpired;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getInsuranceExpired() {
        return insuranceExpired;
    }

    public void setInsuranceExpired(String insuranceExpired) {
        this.insuranceExpired = insuranceExpired;
    }

    /**
     * transferCount is text, so nothing checks that a value like "2" is a number.
     */
    public String getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(String transferCount) {
        this.transferCount = transferCount;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getExtendWarranty() {
        return extendWarranty;
    }

    public void setExtendWarranty(String extendWarranty) {
        this.extendWarranty = extendWarranty;
    }

    /**
     * From here the accessors cover the contact and description fields, in the same order as their
     * declarations.
     */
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

    public String getCarSite() {
        return carSite;
    }

    public void setCarSite(String carSite) {
        this.carSite = carSite;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * picUrl is the last field, and nothing checks that it holds a URL.
     */
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
