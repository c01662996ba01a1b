/*
 * Holds one page of find-car results: paging counters, filter fields and a list of DataBean
 * entries, each a plain record with a getter and setter per field. All accessors store and return
 * values unchanged, so nothing checks the page counters and the list against each other. Unset
 * numbers read as 0, unset booleans as false and unset objects, including data, as null.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：找车大厅货主端的实体类
 */

public class HuoYunFindCarBean {

    /**
     * Nothing derives totalPages from total and pageSize. With total 45 and pageSize 20 a reader
     * might expect 3, but getTotalPages returns whatever was last set, or 0 if it was never set.
     */
    private int page;
    private int pageSize;
    private int total;
    /**
     * publish_time, update_time and create_time in DataBean are ints too, so each tops out at
     * 2147483647 and holds no fraction.
     */
    private int totalPages;
    /**
     * The five filter fields are typed Object, so a reader must check the runtime type before
     * casting; null is both the default and a value that can be set.
     */
    private Object startPlace;
    private Object endPlace;
    private Object type;
    private Object length;
    private Object searchType;
    /**
     * allSubscribe is a primitive boolean, so it can never be null and reads as false until set.
     */
    private boolean allSubscribe;
    /**
     * data keeps the same list that was passed to setData, not a copy. Later changes to that list,
     * or to the list returned by getData, show up in this bean. It is null until set, so loops
     * over getData must check for null first.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it is created without an outer HuoYunFindCarBean and
     * holds no link back to the page that lists it.
     */
    public static class DataBean {

        private int order_status;
        private int publish_time;
        private int update_time;
        private int create_time;
        private int sign_id;
        /**
         * id and member_id are Strings, so compare them with equals, not ==.
         */
        private String id;
        private String member_id;
        /**
         * start_place and end_place are ints kept apart from startPlaceStr and endPlaceStr;
         * setting one form does not update the other.
         */
        private int start_place;
        private int end_place;
        private String startPlaceStr;
        private String endPlaceStr;
        private int type;
        /**
         * totalTrucks is an int, while load, length and volume are doubles, so fractional sizes
         * are kept as given.
         */
        private int totalTrucks;
        private double load;
        private double length;
        private double volume;
        /**
         * pic_id and avatar are independent strings; either may be null while the other is set.
         */
        private String pic_id;
        /**
         * publishTime is text, separate from the int publish_time; the class never formats one
         * into the other.
         */
        private String publishTime;
        private String free_time;
        private String avatar;
        private String name;
        /**
         * typeAndLengthStr is text kept apart from the numeric type and length fields, so it goes
         * stale if only those are changed.
         */
        private String typeAndLengthStr;
        private String mobile;
        private String pathway;
        private String registerTimeStr;
        private String note;
        /**
         * info_type, check_status, is_whole and authStatus are plain ints with no range check; any
         * value the caller sets is returned as is.
         */
        private int info_type;
        private int check_status;
        private int is_whole;
        private int authStatus;

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getIs_whole() {
            return is_whole;
        }

        public void setIs_whole(int is_whole) {
            this.is_whole = is_whole;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(int publish_time) {
            this.publish_time = publish_time;
        }

        public int getTotalTrucks() {
            return totalTrucks;
        }

        public void setTotalTrucks(int totalTrucks) {
            this.totalTrucks = totalTrucks;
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

        public String getTypeAndLengthStr() {return typeAndLengthStr;}

        public void setTypeAndLengthStr(String typeAndLengthStr) {this.typeAndLengthStr = typeAndLengthStr;}

        public int getCheck_status() {return check_status;}

        public void setCheck_status(int check_status) {this.check_status = check_status;}

        public String getName() {
            return name;
        }

        public double getLoad() {
            return load;
        }

        public void setLoad(double load) {
            this.load = load;
        }

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        /**
         * setName sits apart from getName, but both use the same name field.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPathway() {
            return pathway;
        }

        public void setPathway(String pathway) {
            this.pathway = pathway;
        }

        public String getRegisterTimeStr() {
            return registerTimeStr;
        }

        public void setRegisterTimeStr(String registerTimeStr) {
            this.registerTimeStr = registerTimeStr;
        }
    }
}
