/*
 * Models a paged list reply in three levels. A top-level int code sits with a ResultBean, which
 * holds totalPages and a list of DataBean entries. Each entry is an agency with id, name,
 * thumbnail, address, business area and contact phone. Callers reach an entry through
 * getResult().getData().get(i), and each step can be null until its setter runs, so every level
 * needs a null check. No field is validated or derived.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：旅行社列表
 */
public class TravelBean {

    private int code;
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

        /**
         * Total page count, zero until set; the bean keeps no current page index, so paging state
         * lives with the caller.
         */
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
            private String address;
            private String business_area;
            /**
             * The phone is kept as a raw string; no format check happens here.
             */
            private String contact_mobile;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusiness_area() {
                return business_area;
            }

            public void setBusiness_area(String business_area) {
                this.business_area = business_area;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }
        }
    }
}
