/*
 * Withdrawal request reply: a status code and a result whose only field is the balance, kept as
 * text.
 */
package com.briterel.logistics.entityBean;

/**
 * 申请提现的返回
 */
public class MyShenqingtixianBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
