/*
 * Read-only holder for the patch server's reply: a numeric code plus a result carrying the patch
 * version, the push mode and the patch file URL, all exposed through getters only.
 */
package com.briterel.logistics.application.tinker.model;

/**
 * 补丁服务器返回的补丁信息
 */
public class PatchBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** 补丁版本号 */
        private int patch;
        /** 2：推送给所有用户 */
        private int push;
        private String url;

        public int getPatch() {
            return patch;
        }

        public int getPush() {
            return push;
        }

        public String getUrl() {
            return url;
        }
    }
}
