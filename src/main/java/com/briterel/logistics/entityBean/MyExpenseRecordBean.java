/*
 * Response for income and expense records: a code, then a result holding totalPages and one page
 * of entries. Each entry has a title, an int money value and text forms of the money, the balance
 * and the time.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 我的收支记录
 */
public class MyExpenseRecordBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int totalPages;
        private List<DataBean> data;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;
            /**
             * money is kept both as an int and as the separate text moneyStr. Display text
             * therefore comes from moneyStr directly rather than being derived from the number
             * here.
             */
            private int money;
            private String moneyStr;
            private String balanceStr;
            private String timeStr;

            public String getTitle() {
                return title;
            }

            public int getMoney() {
                return money;
            }

            public String getMoneyStr() {
                return moneyStr;
            }

            public String getBalanceStr() {
                return balanceStr;
            }

            public String getTimeStr() {
                return timeStr;
            }
        }
    }
}
