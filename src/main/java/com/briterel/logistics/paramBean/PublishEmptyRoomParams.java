/*
 * Holds a content string and a picture string, both fixed by the constructor.
 */
package com.briterel.logistics.paramBean;

public class PublishEmptyRoomParams {
    private String content;
    private String pic;

    public PublishEmptyRoomParams(String content, String pic) {
        this.content = content;
        this.pic = pic;
    }
}
