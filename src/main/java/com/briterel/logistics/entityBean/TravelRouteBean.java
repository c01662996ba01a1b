/*
 * Models a paged route list: an int code and a ResultBean with totalPages and a list of DataBean
 * routes. Each route carries id, name, thumbnail, agency name, a contain text, two int prices and
 * a publish time string. The prices are plain ints while everything else is text, so they default
 * to 0 rather than null when never set.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：旅游线路列表
 */
public class TravelRouteBean {

    private int code;
    /**
     * Null until set, so reading getResult().getData() needs a null check at each step.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int totalPages;
        private List<DataBean> data;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;
            private String name;
            private String thumb;
            private String agencyName;
            private String contain;
            /**
             * Holds 0 both when unset and when explicitly set to 0; the bean keeps no flag to tell
             * these apart.
             */
            private int marketPrice;
            /**
             * Follows the same int rules as marketPrice. The class computes no difference between
             * the two, so a saving such as 300 - 250 = 50 must be worked out by the caller.
             */
            private int tradePrice;
            /**
             * Stored as the string given and not parsed into a date, so any sorting or comparison
             * by time needs parsing first.
             */
            private String publishTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getAgencyName() {
                return agencyName;
            }

            public void setAgencyName(String agencyName) {
                this.agencyName = agencyName;
            }

            public String getContain() {
                return contain;
            }

            public void setContain(String contain) {
                this.contain = contain;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getTradePrice() {
                return tradePrice;
            }

            public void setTradePrice(int tradePrice) {
                this.tradePrice = tradePrice;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
