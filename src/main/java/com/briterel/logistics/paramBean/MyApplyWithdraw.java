/*
 * Withdrawal request fixed at construction. money is an int in the smallest unit, so an amount of
 * 12.50 is sent as 1250.
 */
package com.briterel.logistics.paramBean;

/**
 * 申请提现：金额（分）、提现方式、账号、账号姓名
 */
public class MyApplyWithdraw {

    private int money;
    private String type;
    private String number;
    private String name;

    public MyApplyWithdraw(int money, String type, String number, String name) {
        this.money = money;
        this.type = type;
        this.number = number;
        this.name = name;
    }
}
