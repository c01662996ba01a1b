/*
 * Holds one page of restaurant entries: totalPages and a list of DataBean items, each with name,
 * address, phone and picture strings. Unlike TravelBean there is no code wrapper, so the page
 * count and the list sit at the top level.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 文件描述：美食页的餐厅列表
 */
public class TravelResBean {

    /**
     * Zero until set; as an int it cannot be null, unlike data, which is null until setData runs.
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

        private String name;
        private String address;
        private String tel;
        private String pic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
