/*
 * Wraps a response made of an int code, a message text and a nested ResultBean with balance and
 * count figures. Nothing here interprets code or message. result stays null until setResult runs,
 * so readers must check it before calling its getters.
 */
package com.briterel.logistics.entityBean;

public class MyEarningsBean  {

    private ResultBean result;
    private int code;
    private String message;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Being a static nested class, it is built without an outer instance, and several of its
     * figures come twice, as an int and as a String.
     */
    public static class ResultBean {

        /**
         * balanceDeposit and balanceDepositStr are set separately, as are balanceProceeds and
         * proceedsCnt with their Str partners; no formatting links an int to its string, so both
         * must be filled for them to agree.
         */
        private int balanceDeposit;
        private String balanceDepositStr;
        private int balanceProceeds;
        private String balanceProceedsStr;
        private int proceedsCnt;
        private String proceedsCntStr;
        /**
         * popuCnt and teamCnt have only int forms and read 0 until set.
         */
        private int popuCnt;
        private int teamCnt;

        public int getBalanceDeposit() {
            return balanceDeposit;
        }

        public void setBalanceDeposit(int balanceDeposit) {
            this.balanceDeposit = balanceDeposit;
        }

        public String getBalanceDepositStr() {
            return balanceDepositStr;
        }

        public void setBalanceDepositStr(String balanceDepositStr) {
            this.balanceDepositStr = balanceDepositStr;
        }

        public int getBalanceProceeds() {
            return balanceProceeds;
        }

        public void setBalanceProceeds(int balanceProceeds) {
            this.balanceProceeds = balanceProceeds;
        }

        public String getBalanceProceedsStr() {
            return balanceProceedsStr;
        }

        public void setBalanceProceedsStr(String balanceProceedsStr) {
            this.balanceProceedsStr = balanceProceedsStr;
        }

        public int getProceedsCnt() {
            return proceedsCnt;
        }

        public void setProceedsCnt(int proceedsCnt) {
            this.proceedsCnt = proceedsCnt;
        }

        public String getProceedsCntStr() {
            return proceedsCntStr;
        }

        public void setProceedsCntStr(String proceedsCntStr) {
            this.proceedsCntStr = proceedsCntStr;
        }

        public int getPopuCnt() {
            return popuCnt;
        }

        public void setPopuCnt(int popuCnt) {
            this.popuCnt = popuCnt;
        }

        public int getTeamCnt() {
            return teamCnt;
        }

        public void setTeamCnt(int teamCnt) {
            this.teamCnt = teamCnt;
        }
    }
}
