/*
 * Holds the parameters for taking on a freight vehicle source: start and end place, an id, a
 * signImg string, an information fee and a deposit. All six come in through the constructor, and
 * setters change them one at a time. No value is checked, so null strings and negative amounts are
 * stored unchanged.
 */
package com.briterel.logistics.paramBean;

/**
 *  货运承接车源意向参数类
 */

public class WlBusFreightSubCarIndent {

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

    /**
     * Returns the double through Number, autoboxing it to a Double, and getDeposit works the same
     * way.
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

    public WlBusFreightSubCarIndent(String startPlace, String endPlace, String id, String signImg, double infoFees, double deposit) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
