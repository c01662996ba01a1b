/*
 * Carries the parameters for taking on a cargo source: start and end place, an id, a signImg
 * string, an information fee and a deposit. The sole constructor supplies them together, and
 * setters can replace them. Nothing validates the values, so zero, negative or null inputs are
 * kept as given.
 */
package com.briterel.logistics.paramBean;

/**
 * 承接货源意向参数类
 */

public class WlBusFreightSubCargoIndent {

    private String startPlace;
    private String endPlace;
    private String id;
    private String signImg;
    private double infoFees;
    private double deposit;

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

    /**
     * Argument order is startPlace, endPlace, id, signImg, then infoFees and deposit. The two
     * doubles share a type, so swapping them compiles but stores each amount in the other field.
     */
    public WlBusFreightSubCargoIndent(String startPlace, String endPlace, String id, String signImg, double infoFees, double deposit) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
