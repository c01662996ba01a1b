/*
 * Holds one page of listing results: four paging counters, five loosely typed Object fields, a
 * flag and a list of DataBean rows. Every member is a plain field behind a getter and setter that
 * store and return values as given, with no checks, conversion or derived values, so whatever
 * fills an instance alone decides its contents. A DataBean reaches the page only through setData,
 * and the outer class and its rows share no other state. Fields that are never set keep Java
 * defaults: 0 for numbers, false for the boolean, and null for objects and strings.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

public class HuoYunFindGoodsBean {
    /**
     * page, pageSize, total and totalPages are four independent counters, and nothing here derives
     * totalPages from total and pageSize. With total 45 and pageSize 10, totalPages still reads
     * whatever was last set, or 0 if it was never set, not 5.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPages;
    /**
     * These five fields are declared as Object, so they accept any value and start as null; a
     * reader must check for null and test the runtime type before casting.
     */
    private Object startPlace;
    private Object endPlace;
    private Object type;
    private Object length;
    private Object searchType;
    /**
     * Starts false; the getter uses the JavaBeans boolean form isAllSubscribe, so bean-based
     * tooling sees the property as allSubscribe.
     */
    private boolean allSubscribe;
    /**
     * Stays null until setData is called, so a page whose row list was never set differs from a
     * page holding an empty list.
     */
    private List<DataBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public Object getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(Object startPlace) {
        this.startPlace = startPlace;
    }

    public Object getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(Object endPlace) {
        this.endPlace = endPlace;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getLength() {
        return length;
    }

    public void setLength(Object length) {
        this.length = length;
    }

    public Object getSearchType() {
        return searchType;
    }

    public void setSearchType(Object searchType) {
        this.searchType = searchType;
    }

    public boolean isAllSubscribe() {
        return allSubscribe;
    }

    public void setAllSubscribe(boolean allSubscribe) {
        this.allSubscribe = allSubscribe;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this page.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean is created without any outer page instance and can be passed
     * around on its own.
     */
    public static class DataBean {
        /**
         * The int fields start at 0 and have no separate unset marker, so a row whose authStatus
         * or totalGoods was never filled reads the same as one filled with 0.
         */
        private int authStatus;
        private int totalGoods;
        /**
         * publish_time is an int kept apart from the String fields publishTime and publishTimeStr.
         * Setting one never updates the others, so the three can disagree.
         */
        private int publish_time;
        private int is_need_whole;
        private int create_time;
        private int update_time;
        private int check_status;
        /**
         * member_id and id are Strings that start null, unlike the int fields around them, which
         * start at 0.
         */
        private String member_id;
        private int need_type;
        private int departure_time;
        private int info_type;
        private String id;
        private String contacts;
        private String contacts_mobile;
        private String goods_name;
        private String goods_type;
        /**
         * Weight, volume, need_length and need_load are doubles that start at 0.0, so a missing
         * amount cannot be told from a zero amount. Doubles also hold decimals inexactly; 0.1, for
         * example, is stored as the nearest binary fraction.
         */
        private double goods_weight;
        private double goods_volume;
        private int sign_id;
        private String publishTime;
        private int order_status;
        private double need_length;
        /**
         * start_place and end_place are ints, while startPlaceStr and endPlaceStr are separate
         * Strings. No code here turns one form into the other, so changing the int leaves the text
         * as it was.
         */
        private int start_place;
        private String avatar;
        private String note;
        private int end_place;
        private String startPlaceStr;
        private String endPlaceStr;
        /**
         * typeAndLengthStr is independent text that is not built from need_type or need_length,
         * which are set separately.
         */
        private String typeAndLengthStr;
        private double need_load;
        /**
         * name and mobile are stored apart from contacts and contacts_mobile, so either pair can
         * be filled while the other stays null.
         */
        private String name;
        private String mobile;
        private String departureTimeStr;
        private String registerTimeStr;
        private String publishTimeStr;

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(int totalGoods) {
            this.totalGoods = totalGoods;
        }

        /**
         * The accessor names keep the underscore, so the JavaBeans property is publish_time and
         * not publishTime; renaming either accessor changes which property bean-based tooling
         * sees.
         */
        public int getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(int publish_time) {
            this.publish_time = publish_time;
        }

        /**
         * Returns an int rather than a boolean, so any yes-or-no reading of is_need_whole is left
         * to the caller.
         */
        public int getIs_need_whole() {
            return is_need_whole;
        }

        public void setIs_need_whole(int is_need_whole) {
            this.is_need_whole = is_need_whole;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getNeed_type() {
            return need_type;
        }

        public void setNeed_type(int need_type) {
            this.need_type = need_type;
        }

        public int getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(int departure_time) {
            this.departure_time = departure_time;
        }

        public int getInfo_type() {
            return info_type;
        }

        public void setInfo_type(int info_type) {
            this.info_type = info_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContacts_mobile() {
            return contacts_mobile;
        }

        public void setContacts_mobile(String contacts_mobile) {
            this.contacts_mobile = contacts_mobile;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public double getGoods_weight() {
            return goods_weight;
        }

        public void setGoods_weight(double goods_weight) {
            this.goods_weight = goods_weight;
        }

        public double getGoods_volume() {
            return goods_volume;
        }

        public void setGoods_volume(double goods_volume) {
            this.goods_volume = goods_volume;
        }

        public int getSign_id() {
            return sign_id;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public double getNeed_length() {
            return need_length;
        }

        public void setNeed_length(double need_length) {
            this.need_length = need_length;
        }

        public int getStart_place() {
            return start_place;
        }

        public void setStart_place(int start_place) {
            this.start_place = start_place;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getEnd_place() {
            return end_place;
        }

        public void setEnd_place(int end_place) {
            this.end_place = end_place;
        }

        public String getStartPlaceStr() {
            return startPlaceStr;
        }

        public void setStartPlaceStr(String startPlaceStr) {
            this.startPlaceStr = startPlaceStr;
        }

        public String getEndPlaceStr() {
            return endPlaceStr;
        }

        public void setEndPlaceStr(String endPlaceStr) {
            this.endPlaceStr = endPlaceStr;
        }

        public String getTypeAndLengthStr() {
            return typeAndLengthStr;
        }

        public void setTypeAndLengthStr(String typeAndLengthStr) {
            this.typeAndLengthStr = typeAndLengthStr;
        }

        public double getNeed_load() {
            return need_load;
        }

        public void setNeed_load(double need_load) {
            this.need_load = need_load;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDepartureTimeStr() {
            return departureTimeStr;
        }

        public void setDepartureTimeStr(String departureTimeStr) {
            this.departureTimeStr = departureTimeStr;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Like every accessor in this class, the setter accepts null and the getter returns the
         * stored text unchanged, with no date parsing or formatting.
         */
        public String getRegisterTimeStr() {
            return registerTimeStr;
        }

        public void setRegisterTimeStr(String registerTimeStr) {
            this.registerTimeStr = registerTimeStr;
        }
    }
}
