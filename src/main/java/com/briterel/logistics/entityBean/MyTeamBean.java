/*
 * Response for team head counts: a code, then a result with a total count and three separately
 * reported counts named first, second and third.
 */
package com.briterel.logistics.entityBean;

/**
 * 我的团队人数
 */
public class MyTeamBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * totalCnt is read on its own and is not summed from the other three here.
         */
        private int totalCnt;
        private int firstCnt;
        private int secondCnt;
        private int thirdCnt;

        public int getTotalCnt() {
            return totalCnt;
        }

        public int getFirstCnt() {
            return firstCnt;
        }

        public int getSecondCnt() {
            return secondCnt;
        }

        public int getThirdCnt() {
            return thirdCnt;
        }
    }
}
