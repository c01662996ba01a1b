/*
 * Holds an order id with deposit and info-fee amounts for a balance payment, typed as Number so
 * Integer, Long or Double values all fit.
 */
package com.briterel.logistics.paramBean;

public class IndentBalancePay {

    private String wlOrderId;
    private Number deposit;
    private Number infoFees;


    public String getWlOrderId() {
        return wlOrderId;
    }

    public void setWlOrderId(String wlOrderId) {
        this.wlOrderId = wlOrderId;
    }

    public Number getDeposit() {
        return deposit;
    }

    public void setDeposit(Number deposit) {
        this.deposit = deposit;
    }

    public Number getInfoFees() {
        return infoFees;
    }

    public void setInfoFees(Number infoFees) {
        this.infoFees = infoFees;
    }

    /**
     * Takes deposit before infoFees, the same order as the fields.
     */
    public IndentBalancePay(String wlOrderId, Number deposit, Number infoFees) {

        this.wlOrderId = wlOrderId;
        this.deposit = deposit;
        this.infoFees = infoFees;
    }
}
