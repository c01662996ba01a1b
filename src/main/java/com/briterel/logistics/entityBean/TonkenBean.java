/*
 * Pairs an int status code with a boolean answer. Both default to zero and false until set, so an
 * unset result reads as false.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：token 是否存在（member/isExist）
 */
public class TonkenBean {

    private int code;
    private boolean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
