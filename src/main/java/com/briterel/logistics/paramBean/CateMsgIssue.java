/*
 * Request body holding a text content and a pic string, both fixed by the constructor.
 */
package com.briterel.logistics.paramBean;

/**
 * 发布美食活动
 */
public class CateMsgIssue {

    private String content;
    private String pic;

    public CateMsgIssue(String content, String pic) {
        this.content = content;
        this.pic = pic;
    }
}
