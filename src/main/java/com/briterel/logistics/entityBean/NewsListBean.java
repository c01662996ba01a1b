/*
 * Holds a list of news entries. Each DataBean implements the NewsBean interface from
 * HomePage.callback, so entries can be passed wherever that interface is expected. Unlike most
 * beans here, every entry field has a setter, so entries can be built or changed in code as well
 * as filled from a response.
 */
package com.briterel.logistics.entityBean;

import com.briterel.logistics.HomePage.callback.NewsBean;

import java.util.List;

/**
 * 新闻资讯列表
 */
public class NewsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements NewsBean {

        private String id;
        private String title;
        private String introduce;
        private String thumb;
        private String content;
        private int type;
        private int pv;
        /**
         * create_time and update_time are int here, while NewsInfoBean uses long for the same
         * names. An int holds at most 2147483647.
         */
        private int create_time;
        private int update_time;
        private int sort;
        /**
         * type and status are plain ints with no meanings defined in this class, and a missing key
         * reads as 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        /**
         * update_time has a setter but no getter, so it can be written through this class but not
         * read back through it.
         */
        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
