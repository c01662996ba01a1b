/*
 * Carries a request to take on a route intent order: start and end place, the target id, a signImg
 * string, an information fee and a deposit. The sole constructor sets all six, and setters can
 * change them afterwards. No value is validated, so negative fees or null strings are stored as
 * given.
 */
package com.briterel.logistics.paramBean;

/**
 *  承接意向订单
 */

public class WlBusFareSubRouteIndent {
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
     * The double field is returned boxed as a Double through the Number type, and getDeposit does
     * the same.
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

    public WlBusFareSubRouteIndent(String startPlace, String endPlace, String id, String signImg, double infoFees, double deposit) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
