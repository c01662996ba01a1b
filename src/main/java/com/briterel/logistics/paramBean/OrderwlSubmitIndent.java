/*
 * Carries an id, a signature image string and info-fee and deposit amounts typed as Number, so
 * integer and decimal values both fit.
 */
package com.briterel.logistics.paramBean;

public class OrderwlSubmitIndent {

    private String id;
    private String signImg;
    private Number infoFees;
    private Number deposit;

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

    public void setInfoFees(Number infoFees) {
        this.infoFees = infoFees;
    }

    public Number getDeposit() {
        return deposit;
    }

    public void setDeposit(Number deposit) {
        this.deposit = deposit;
    }

    /**
     * Same argument order as OrderSubmitParam, infoFees before deposit; Number parameters also
     * accept that class's Integer values unchanged.
     */
    public OrderwlSubmitIndent(String id, String signImg, Number infoFees, Number deposit) {

        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
