/*
 * Wraps a double amount; the constructor takes a double, and setMoney takes an int that is widened
 * on assignment.
 */
package com.briterel.logistics.paramBean;

public class RechangeWeChatPay {
    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public RechangeWeChatPay(double money) {
        this.money = money;
    }
}
