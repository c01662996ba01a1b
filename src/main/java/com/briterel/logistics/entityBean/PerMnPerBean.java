/*
 * Holds one page of list results: four paging counters plus a list of DataBean rows, each a flat
 * record of ids, contact, price, status, times and head counts. Every method only stores or
 * returns a field, so the paging numbers and the list are whatever was last set and nothing keeps
 * them consistent. The list starts null, and getData hands back the same list object that setData
 * received.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

public class PerMnPerBean {

    private int page;
    private int pageSize;
    /**
     * total and totalPages are stored independently of pageSize: nothing derives one from the
     * others, so with total 45 and pageSize 10 the bean returns whatever totalPages was set, not a
     * computed 5.
     */
    private int total;
    private int totalPages;
    /**
     * null until setData runs, so a never-filled bean differs from an empty page only by null
     * versus an empty list; callers iterating the rows need a null check.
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

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so rows can be created without an outer instance. Field and accessor
     * names keep their underscores, e.g. getPa_id, and bean introspection reports the property as
     * pa_id; renaming either changes what reflection-based readers see.
     */
    public static class DataBean {

        private String id;
        private String ly_id;
        private String mobile;
        private String name;
        /**
         * order_time is an int while update_time and create_time below are longs; a long time
         * copied into order_time needs an explicit cast, which keeps only the low 32 bits.
         */
        private int order_time;
        /**
         * price and total_value are separate ints; nothing multiplies or sums them here, so
         * total_value is only what was set.
         */
        private int price;
        private String pa_id;
        private String pb_id;
        private int total_value;
        private int type;
        private int status;
        private long update_time;
        private String com_name;
        private long create_time;
        private String com_id;
        private String num;
        private String pay_voucher;
        private String trip_name;
        /**
         * adult_count and child_count are independent ints with no lower bound, so negative counts
         * are stored as given.
         */
        private int adult_count;
        private int child_count;
        private String thumb;

        public String getPa_id() {
            return pa_id;
        }

        public void setPa_id(String pa_id) {
            this.pa_id = pa_id;
        }

        public String getPb_id() {
            return pb_id;
        }

        public void setPb_id(String pb_id) {
            this.pb_id = pb_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLy_id() {
            return ly_id;
        }

        public void setLy_id(String ly_id) {
            this.ly_id = ly_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder_time() {
            return order_time;
        }

        public void setOrder_time(int order_time) {
            this.order_time = order_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getTotal_value() {
            return total_value;
        }

        public void setTotal_value(int total_value) {
            this.total_value = total_value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getCom_id() {
            return com_id;
        }

        public void setCom_id(String com_id) {
            this.com_id = com_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPay_voucher() {
            return pay_voucher;
        }

        public void setPay_voucher(String pay_voucher) {
            this.pay_voucher = pay_voucher;
        }

        public String getTrip_name() {
            return trip_name;
        }

        public void setTrip_name(String trip_name) {
            this.trip_name = trip_name;
        }

        public int getAdult_count() {
            return adult_count;
        }

        public void setAdult_count(int adult_count) {
            this.adult_count = adult_count;
        }

        public int getChild_count() {
            return child_count;
        }

        public void setChild_count(int child_count) {
            this.child_count = child_count;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
