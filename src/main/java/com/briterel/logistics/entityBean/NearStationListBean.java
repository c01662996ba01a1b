/*
 * Nearby service stations as a data list. Each entry has an id, name, address, phone, a full
 * picture and a thumbnail, a business license picture and a service note.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 周边服务站列表
 */
public class NearStationListBean {

    /**
     * No code or paging fields sit beside data, so the list is the entire body this class maps.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String address;
        private String tel;
        private String pic;
        private String thumb;
        private String busi_license_pic;
        private String service_note;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getPic() {
            return pic;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBusi_license_pic() {
            return busi_license_pic;
        }

        public String getService_note() {
            return service_note;
        }
    }
}
