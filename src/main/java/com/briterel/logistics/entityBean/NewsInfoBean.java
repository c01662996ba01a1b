/*
 * Response for one news article: a code, then a result. The result holds the id, title,
 * introduction, body content, a detail image, a banner image with its name and content, an int pv
 * counter, and long creation and update times.
 */
package com.briterel.logistics.entityBean;

/**
 * 新闻资讯详情
 */
public class NewsInfoBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String title;
        private String introduce;
        private String content;
        private String detail_image;
        /**
         * The banner fields are separate from detail_image, so the article body and its banner can
         * show different pictures.
         */
        private String bannerImg;
        private String bannerName;
        private String bannerContent;
        private int pv;
        /**
         * Times here are long, while NewsListBean stores fields of the same names as int, so
         * copying between the two needs a cast.
         */
        private long create_time;
        private long update_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getContent() {
            return content;
        }

        public String getDetail_image() {
            return detail_image;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public String getBannerName() {
            return bannerName;
        }

        public String getBannerContent() {
            return bannerContent;
        }

        public int getPv() {
            return pv;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }
    }
}
