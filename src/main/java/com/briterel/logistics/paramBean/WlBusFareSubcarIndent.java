/*
 * Holds the parameters for taking on a charter intent: start and end place, an id, a signImg
 * string, an information fee and a deposit. The six-argument constructor is the sole way to create
 * one, and setters replace single fields afterwards. Nothing is range-checked, so zero or negative
 * amounts pass through.
 */
package com.briterel.logistics.paramBean;

/**
 * 承接包车意向参数类
 */

public class WlBusFareSubcarIndent {

    private String startPlace;
    private String endPlace;
    private String id;
    private String signImg;
    private double infoFees;
    private double deposit;

    public WlBusFareSubcarIndent(String startPlace, String endPlace, String id, String signImg, double infoFees, double deposit) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Boxes the double field into a Double behind the Number return type, as getDeposit also does,
     * so callers unbox with doubleValue.
     */
    public Number getInfoFees() {
        return infoFees;
    }

    public void setInfoFees(double infoFees) {
        this.infoFees = infoFees;
    }

    public Number getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }
}
