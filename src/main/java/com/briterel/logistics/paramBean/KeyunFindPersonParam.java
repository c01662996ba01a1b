/*
 * Collects start and end places, an id, a signature image string and the info-fee and deposit
 * amounts, all nullable, in one object. The constructor sets all six, and the getters and setters
 * read or replace them one at a time.
 */
package com.briterel.logistics.paramBean;

public class KeyunFindPersonParam {

    private String startPlace;
    private String endPlace;
    private String id;
    private String signImg;
    private Integer infoFees;
    private Integer deposit;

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

    public Integer getInfoFees() {
        return infoFees;
    }

    public void setInfoFees(Integer infoFees) {
        this.infoFees = infoFees;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    /**
     * Here infoFees comes before deposit, whereas BalancePay takes deposit first; both are
     * Integer, so mixing up the two conventions compiles unnoticed.
     */
    public KeyunFindPersonParam(String startPlace, String endPlace, String id, String signImg, Integer infoFees, Integer deposit) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
