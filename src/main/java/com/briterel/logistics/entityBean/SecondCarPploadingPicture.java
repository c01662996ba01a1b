/*
 * Holds the two values of an upload reply: an int status code, zero until set, and a result
 * string, null until set.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：图片上传（usedCar/upCarPic）的返回，result 为图片地址
 */
public class SecondCarPploadingPicture {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
