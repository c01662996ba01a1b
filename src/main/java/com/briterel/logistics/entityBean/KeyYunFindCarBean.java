/*
 * Models one page of vehicle search results: paging counters, echoed filter values and a list of
 * DataBean rows, each row one listing. The outer object and its rows only hold values. page,
 * pageSize, total and totalPages are set one by one, and nothing keeps them consistent. Filter
 * fields are typed Object, so they accept any value including null, and readers must check the
 * runtime type before casting. getData hands back the stored list itself, so changes to that list
 * show in the bean.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

public class KeyYunFindCarBean {

    /**
     * The paging counters are independent ints that start at 0; a total of 45 with pageSize 10
     * does not fill totalPages with 5, so the caller must set that value itself.
     */
    private int page;
    private int pageSize;
    private int total;
    private int totalPages;
    /**
     * startPlace, endPlace, type, length and searchType are Object, so a setter takes a String, a
     * number or null alike; a reader that casts without an instanceof check can throw
     * ClassCastException.
     */
    private Object startPlace;
    private Object endPlace;
    private Object type;
    private Object length;
    private Object searchType;
    /**
     * The boolean accessor is named isAllSubscribe rather than getAllSubscribe, matching the
     * JavaBeans convention for primitive booleans; the default is false.
     */
    private boolean allSubscribe;
    /**
     * data is null until setData runs, so iteration needs a null check; an empty list and an unset
     * list are distinct states.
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
     * Returns the very list stored by setData, not a copy, so adding or removing rows through it
     * alters this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a row can be built without an outer instance, as new
     * KeyYunFindCarBean.DataBean(), and it keeps no link to the page it came from.
     */
    public static class DataBean {

        /**
         * An unset authStatus reads 0, which equals one of the listed codes, so an unfilled row
         * looks like a real status.
         */
        private int authStatus;//1：已认证  0：未审核 2：待审核 3：不通过

        private String mobile;
        private int start_place;
        private String free_time;
        private int load;
        private String avatar;
        private int check_status;
        /**
         * load_leave is kept as given, and no row method ties it to load or sign_id.
         */
        private int load_leave;
        private int publish_time;
        private String name;
        private int update_time;
        private int order_status;
        /**
         * publishTime is a String held apart from the int publish_time; setting either leaves the
         * other as it was.
         */
        private String publishTime;
        private String registerTimeStr;
        private String pathWayStr;
        private String member_id;
        private String startPlaceStr;
        private String endPlaceStr;
        private int info_type;
        private int create_time;
        private String id;
        private int sign_id;
        private String note;
        private String pic_id;
        private int end_place;
        /**
         * totalBus is a plain int in each row; nothing here sums it or compares it with the outer
         * total.
         */
        private int totalBus;
        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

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

        public int getTotalBus() {
            return totalBus;
        }

        public void setTotalBus(int totalBus) {
            this.totalBus = totalBus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public int getLoad() {
            return load;
        }

        public void setLoad(int load) {
            this.load = load;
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

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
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

        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public int getSign_id() {
            return sign_id;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }

        public int getStart_place() {
            return start_place;
        }

        public void setStart_place(int start_place) {
            this.start_place = start_place;
        }

        public String getFree_time() {
            return free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public int getLoad_leave() {
            return load_leave;
        }

        public void setLoad_leave(int load_leave) {
            this.load_leave = load_leave;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegisterTimeStr() {
            return registerTimeStr;
        }

        public void setRegisterTimeStr(String registerTimeStr) {
            this.registerTimeStr = registerTimeStr;
        }

    }
}
