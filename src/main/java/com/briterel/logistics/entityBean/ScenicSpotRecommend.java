/*
 * Holds a recommendation reply: an int code and a result with three separate lists. Scenic and
 * agency entries share one shape through inheritance, while car entries have the same fields minus
 * id. Every nested type implements Serializable, so the result can go through an object stream as
 * long as the runtime List objects also serialize.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：周边推荐（景区、车队、旅行社）
 */
public class ScenicSpotRecommend {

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

    /**
     * Each list is null until set and is independent of the others, so callers must check each one
     * before iterating.
     */
    public static class ResultBean implements Serializable {

        /**
         * Declared as List, which is not itself Serializable. Writing the result out succeeds only
         * if the actual list implementation is serializable, as ArrayList is.
         */
        private List<ScenicListSpotBean> scenicSpotList;
        private List<CarListBean> carList;
        /**
         * AgencyListBean adds nothing to ScenicListSpotBean, so any agency entry can be used where
         * a ScenicListSpotBean is expected.
         */
        private List<AgencyListBean> agencyList;

        public List<ScenicListSpotBean> getScenicSpotList() {
            return scenicSpotList;
        }

        public void setScenicSpotList(List<ScenicListSpotBean> scenicSpotList) {
            this.scenicSpotList = scenicSpotList;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        public List<AgencyListBean> getAgencyList() {
            return agencyList;
        }

        public void setAgencyList(List<AgencyListBean> agencyList) {
            this.agencyList = agencyList;
        }

        /**
         * contact_mobile keeps its underscore in getContact_mobile and setContact_mobile, so the
         * derived property name is contact_mobile.
         */
        public static class ScenicListSpotBean implements Serializable {

            private String id;
            private String name;
            private String address;
            private String thumb;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }
        }

        /**
         * Has the same fields as ScenicListSpotBean except id but does not extend it, so a car
         * entry cannot be passed where a scenic entry is expected.
         */
        public static class CarListBean implements Serializable {

            private String name;
            private String address;
            private String thumb;
            private String contact_mobile;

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }
        }

        /** 旅行社推荐：与景点推荐的一条相同 */
        public static class AgencyListBean extends ScenicListSpotBean {
        }
    }
}
