/*
 * Holds an order id with deposit and info-fee amounts for a balance payment. The constructor sets
 * all three, and each setter replaces one.
 */
package com.briterel.logistics.paramBean;

public class BalancePay {

    private String wlOrderId;
    /**
     * Integer rather than int, so an amount can be left null.
     */
    private Integer deposit;
    private Integer infoFees;


    public String getWlOrderId() {
        return wlOrderId;
    }

    public void setWlOrderId(String wlOrderId) {
        this.wlOrderId = wlOrderId;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public Integer getInfoFees() {
        return infoFees;
    }

    public void setInfoFees(Integer infoFees) {
        this.infoFees = infoFees;
    }

    public BalancePay(String wlOrderId, Integer deposit, Integer infoFees) {
        this.wlOrderId = wlOrderId;
        this.deposit = deposit;
        this.infoFees = infoFees;
    }
}
