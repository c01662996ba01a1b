/*
 * Request body of four strings, set only by the constructor, with no getters or setters.
 */
package com.briterel.logistics.paramBean;

/**
 * 发表评论。targetMemberId 为 null 时是评论，否则是回复
 */
public class CommetParam {

    private String id;
    private String type;
    private String targetMemberId;
    private String content;

    public CommetParam(String id, String type, String targetMemberId, String content) {
        this.id = id;
        this.type = type;
        this.targetMemberId = targetMemberId;
        this.content = content;
    }
}
