/*
 * Carries an id, a signature image string and Integer info-fee and deposit amounts, set together
 * by the constructor and one at a time by the setters.
 */
package com.briterel.logistics.paramBean;

public class OrderSubmitParam {

    private String id;
    private String signImg;
    private Integer infoFees;
    private Integer deposit;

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
     * Order is id, signImg, infoFees, deposit; the two amounts share a type, so reversing them
     * compiles and stores each value in the other's field.
     */
    public OrderSubmitParam(String id, String signImg, Integer infoFees, Integer deposit) {

        this.id = id;
        this.signImg = signImg;
        this.infoFees = infoFees;
        this.deposit = deposit;
    }
}
