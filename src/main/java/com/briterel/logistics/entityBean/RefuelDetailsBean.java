/*
 * Wraps a numeric code and a message around a nested result object that carries a thumbnail, an
 * address and a name, all through plain accessors.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：加油站详情
 */
public class RefuelDetailsBean {

    private int code;
    private String message;
    /**
     * Stays null until set, so getResult().getName() throws NullPointerException when no result
     * was stored.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be created without an enclosing RefuelDetailsBean instance.
     */
    public static class ResultBean {

        private String thumb;
        private String address;
        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
