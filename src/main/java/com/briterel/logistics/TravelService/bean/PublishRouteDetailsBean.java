/*
 * Holds the fields of a route publish or edit request as plain properties. Because it is
 * Serializable it can be put into an Intent or Bundle. Every top-level field is a String except
 * the list of days. Nothing here parses, checks or converts the values, so that work happens
 * outside this class.
 */
package com.briterel.logistics.TravelService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布/编辑线路的请求体：标题、封面、标签、门市价与同行价（日历价格的json），
 * 以及按天的行程（list）或简单行程（content + introPics）。
 */
public class PublishRouteDetailsBean implements Serializable {

    private String id;
    private String name;
    private String pic;
    private String contain;
    private String content;
    private String introPics;
    /**
     * Kept as raw text; this class neither parses nor checks it.
     */
    private String marketPrice;
    private String tradePrice;
    /**
     * Null until setList is called, unlike each day's picList, which starts as an empty list.
     */
    private List<Bean> list;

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

    public String getIntroPics() {
        return introPics;
    }

    public void setIntroPics(String introPics) {
        this.introPics = introPics;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    /**
     * Returns the list itself, not a copy, so edits made through it change this bean.
     */
    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * 一天的行程。早中晚餐：1 含，2 不含。
     */
    public static class Bean implements Serializable {
        private String title;
        private String content;
        private String stay;
        private String traffic;
        /**
         * Uses the meal codes from the class comment. As an int it starts at 0 until set, which is
         * neither code.
         */
        private int morning;
        private int noon;
        private int night;
        // 图片地址；编辑页会在第0位放一个null作为“添加”格子
        private List<String> picList = new ArrayList<>();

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

        /**
         * Returns the stored code unchanged; any value, not just 1 or 2, may have been set.
         */
        public int getMorning() {
            return morning;
        }

        public void setMorning(int morning) {
            this.morning = morning;
        }

        public int getNoon() {
            return noon;
        }

        public void setNoon(int noon) {
            this.noon = noon;
        }

        public int getNight() {
            return night;
        }

        public void setNight(int night) {
            this.night = night;
        }

        /**
         * Returns the list itself, so entries the caller adds or removes, including a null
         * placeholder, stay in this bean.
         */
        public List<String> getPicList() {
            return picList;
        }

        /**
         * Replaces the initial empty list, and may set it to null.
         */
        public void setPicList(List<String> picList) {
            this.picList = picList;
        }
    }
}
