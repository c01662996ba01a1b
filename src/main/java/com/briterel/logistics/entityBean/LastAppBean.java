/*
 * Response for the latest app version: a status code, plus a result holding the version string and
 * a download url.
 */
package com.briterel.logistics.entityBean;

/**
 * APP最新版本
 */
public class LastAppBean {

    /**
     * code is an int, so an absent code reads as 0.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String version_lastapp;
        private String url;

        public String getVersion_lastapp() {
            return version_lastapp;
        }

        public String getUrl() {
            return url;
        }
    }
}
