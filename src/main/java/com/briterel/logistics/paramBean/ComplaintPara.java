/*
 * Request body holding only the complaint text, set in the constructor.
 */
package com.briterel.logistics.paramBean;

/**
 * 我要投诉
 */
public class ComplaintPara {

    private String content;

    public ComplaintPara(String content) {
        this.content = content;
    }
}
