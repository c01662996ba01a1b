/*
 * Response for one message's detail: a status code, a message text and a result with a title,
 * content and a preformatted push time string.
 */
package com.briterel.logistics.entityBean;

/**
 * 消息详情
 */
public class MessageContent {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String content;
        /**
         * Push time arrives already formatted as text, so no date conversion happens here.
         */
        private String pushTimeStr;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPushTimeStr() {
            return pushTimeStr;
        }
    }
}
