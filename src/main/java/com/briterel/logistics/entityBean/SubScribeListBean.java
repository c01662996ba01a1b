/*
 * Holds one page of subscription list results: paging counters, the filter values the page
 * carries, and a list of DataBean rows describing individual published entries. Every accessor
 * only reads or writes its own field; nothing is derived and nothing ties the filters to the rows.
 * Row places, single-or-round, pathway and publish time each appear twice, as a coded int or raw
 * String and as a separate display String, and the two are set separately.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

public class SubScribeListBean {

    private int page;
    private int pageSize;
    private int total;
    private int totalPages;
    /**
     * The four filter fields are typed Object, so a String, a number or null can be stored;
     * callers must check the runtime type before casting, since an Integer stored through setType
     * makes a cast to String throw ClassCastException.
     */
    private Object startPlace;
    private Object endPlace;
    private Object type;
    private Object length;
    /**
     * searchType and allSubscribe are only stored; nothing in this class reads them to narrow
     * data.
     */
    private String searchType;
    private boolean allSubscribe;
    /**
     * Starts null, and getData returns the same list reference it was given, so changing the
     * returned list changes this bean.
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

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * The boolean uses the is prefix, so bean introspection reports the property as allSubscribe;
     * it is false until set.
     */
    public boolean isAllSubscribe() {
        return allSubscribe;
    }

    public void setAllSubscribe(boolean allSubscribe) {
        this.allSubscribe = allSubscribe;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type with its own fields; it holds no reference back to the outer page
     * object.
     */
    public static class DataBean {

        private String id;
        private int sign_id;
        /**
         * create_time, departure_time, publish_time and update_time are ints here; moving a long
         * time value into them needs an explicit cast, which keeps only the low 32 bits.
         */
        private int create_time;
        private String mobile;
        /**
         * start_place and end_place are int codes, while startPlaceStr and endPlaceStr hold
         * separate text; setStart_place(5) leaves getStartPlaceStr() unchanged, so both must be
         * set together.
         */
        private int start_place;
        private int end_place;
        /**
         * singleOrRound (String) and single_or_round (int) are two distinct fields with their own
         * accessor pairs, not one value under two names; introspection reports them as separate
         * properties.
         */
        private String singleOrRound;
        private int departure_time;
        /**
         * count is an int with no bound enforced, so zero or negative values are stored unchanged.
         */
        private int count;
        private int need_type;
        private String need_brand;
        private String publishTimeStr;
        private String startPlaceStr;
        private String endPlaceStr;
        private String interval;
        private int single_or_round;
        private String contacts;
        private String contacts_mobile;


        private String avatar;
        /**
         * pathway and pathWayStr are likewise separate Strings; changing one leaves the other as
         * it was.
         */
        private String pathway;
        private String member_id;//发布人
        private String pathWayStr;
        private int publish_time;
        private int update_time;//更新时间
        /**
         * order_status, info_type and check_status are plain int codes; no allowed set is checked,
         * and each is 0 when never set, the same as an explicit 0.
         */
        private int order_status;

        private int info_type;
        private String note;//备注
        private int check_status;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getInfo_type() {
            return info_type;
        }

        public void setInfo_type(int info_type) {
            this.info_type = info_type;
        }

        public int getEnd_place() {
            return end_place;
        }

        public void setEnd_place(int end_place) {
            this.end_place = end_place;
        }

        public String getContacts_mobile() {
            return contacts_mobile;
        }

        public void setContacts_mobile(String contacts_mobile) {
            this.contacts_mobile = contacts_mobile;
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

        public String getSingleOrRound() {
            return singleOrRound;
        }

        public void setSingleOrRound(String singleOrRound) {
            this.singleOrRound = singleOrRound;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getNeed_brand() {
            return need_brand;
        }

        public void setNeed_brand(String need_brand) {
            this.need_brand = need_brand;
        }

        public int getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(int publish_time) {
            this.publish_time = publish_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDeparture_time() {
            return departure_time;
        }

        public void setDeparture_time(int departure_time) {
            this.departure_time = departure_time;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPathway() {
            return pathway;
        }

        public void setPathway(String pathway) {
            this.pathway = pathway;
        }

        public int getSingle_or_round() {
            return single_or_round;
        }

        public void setSingle_or_round(int single_or_round) {
            this.single_or_round = single_or_round;
        }

        public String getPathWayStr() {
            return pathWayStr;
        }

        public void setPathWayStr(String pathWayStr) {
            this.pathWayStr = pathWayStr;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getSign_id() {
            return sign_id;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getStart_place() {
            return start_place;
        }

        public void setStart_place(int start_place) {
            this.start_place = start_place;
        }

        public int getNeed_type() {
            return need_type;
        }

        public void setNeed_type(int need_type) {
            this.need_type = need_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }
    }
}
