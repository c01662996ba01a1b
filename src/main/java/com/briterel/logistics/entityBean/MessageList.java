/*
 * Response for the message history: a code, then a result holding a total and a list of messages.
 * Each message has an id, title, content, formatted push time and an int status.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 历史消息列表
 */
public class MessageList {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * total is read from its own key, independently of data, so this class does not tie it to
         * the list's size.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String title;
            private String content;
            private String pushTimeStr;
            /**
             * status is a primitive int, so a message with no status reads as 0.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getPushTimeStr() {
                return pushTimeStr;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
