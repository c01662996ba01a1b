/*
 * Models a route detail reply: an int code, a message string, and a ResultBean that joins one
 * DataBean describing the route with a list of DaysBean entries, one per itinerary day. DataBean
 * keeps each price twice: as the int pair marketPrice/tradePrice and as the string pair
 * market_price/trade_price. No setter updates the other form, so the int and string values can
 * differ. DaysBean holds per-day text: a day label, title, content, stay, traffic, morning, noon,
 * night and intro_pics. Nothing here validates or orders the days; their order is the list's
 * order.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：旅游线路详情及每天的行程
 */
public class TravelRouteInfoBean {

    private int code;
    /**
     * Free text beside code; it is null until set, so display code should not assume it exists.
     */
    private String message;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set; holds the single route header, while days holds the itinerary.
         */
        private DataBean data;
        /**
         * The list order is the only day order. Because day is a string, sorting by it would
         * compare text, and "10" would come before "2".
         */
        private List<DaysBean> days;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        public static class DataBean {

            private String id;
            private String name;
            private String pic;
            private String contain;
            private String content;
            /**
             * A single string despite the plural name; this class does no splitting into separate
             * pictures.
             */
            private String intro_pics;
            private String contact_mobile;
            /**
             * Text, not a number, returned exactly as set.
             */
            private String pv;
            /**
             * The int form of the market price; it reads 0 both when unset and when set to 0.
             */
            private int marketPrice;
            /**
             * The string form kept alongside marketPrice. setMarketPrice does not touch it and
             * setMarket_price does not touch the int, so if only this one was set, getMarketPrice
             * still returns 0.
             */
            private String market_price;
            /**
             * The int form of the trade price, following the same rules as marketPrice.
             */
            private int tradePrice;
            /**
             * The string twin of tradePrice, set independently with the same risk of disagreement
             * as market_price.
             */
            private String trade_price;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getContain() {
                return contain;
            }

            public void setContain(String contain) {
                this.contain = contain;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIntro_pics() {
                return intro_pics;
            }

            public void setIntro_pics(String intro_pics) {
                this.intro_pics = intro_pics;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public int getTradePrice() {
                return tradePrice;
            }

            public void setTradePrice(int tradePrice) {
                this.tradePrice = tradePrice;
            }

            public String getTrade_price() {
                return trade_price;
            }

            public void setTrade_price(String trade_price) {
                this.trade_price = trade_price;
            }
        }

        public static class DaysBean {

            /**
             * A string label, not an int index, so it is shown as given and never checked for gaps
             * or repeats.
             */
            private String day;
            private String title;
            private String content;
            private String stay;
            private String traffic;
            private String morning;
            private String noon;
            private String night;
            /**
             * A per-day picture string, separate from the route-level intro_pics in DataBean;
             * setting one leaves the other unchanged.
             */
            private String intro_pics;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStay() {
                return stay;
            }

            public void setStay(String stay) {
                this.stay = stay;
            }

            public String getTraffic() {
                return traffic;
            }

            public void setTraffic(String traffic) {
                this.traffic = traffic;
            }

            public String getMorning() {
                return morning;
            }

            public void setMorning(String morning) {
                this.morning = morning;
            }

            public String getNoon() {
                return noon;
            }

            public void setNoon(String noon) {
                this.noon = noon;
            }

            public String getNight() {
                return night;
            }

            public void setNight(String night) {
                this.night = night;
            }

            public String getIntro_pics() {
                return intro_pics;
            }

            public void setIntro_pics(String intro_pics) {
                this.intro_pics = intro_pics;
            }
        }
    }
}
