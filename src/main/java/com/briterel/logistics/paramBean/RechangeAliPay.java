/*
 * Wraps a single money amount typed as Number, so both integer and decimal values fit.
 */
package com.briterel.logistics.paramBean;

public class RechangeAliPay {

    private Number money;

    public Number getMoney() {
        return money;
    }

    public void setMoney(Number money) {
        this.money = money;
    }

    public RechangeAliPay(Number money) {
        this.money = money;
    }
}
