package com.briterel.logistics.entityBean;

/**
 * 发布信息的返回: code, message and the new item's id as result
 */
public class IssueGoodsBean {
    private int code;
    private String message;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
