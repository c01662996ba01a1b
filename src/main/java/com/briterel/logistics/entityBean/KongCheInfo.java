/*
 * Detail of one empty-vehicle trip together with its comments. The top-level fields describe the
 * trip: departure and creation times, a picture, route strings, price, count, note, the pv counter
 * and the share counters. data holds CommentBean entries, each linking an owner member to a target
 * member.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 空车（行程）详情及评论
 */
public class KongCheInfo {

    private long departure_time;
    private long create_time;
    private String pic;
    private String startPlaceStr;
    private String endPlaceStr;
    private int price;
    private int count;
    private String note;
    /**
     * share_count and shareCount are independent fields with their own getters. Neither getter
     * falls back to the other, so one can read 0 while the other holds a value.
     */
    private int share_count;
    private int shareCount;
    private int pv;
    private List<CommentBean> data;

    public long getDeparture_time() {
        return departure_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getPic() {
        return pic;
    }

    public String getStartPlaceStr() {
        return startPlaceStr;
    }

    public String getEndPlaceStr() {
        return endPlaceStr;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getNote() {
        return note;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getPv() {
        return pv;
    }

    public List<CommentBean> getData() {
        return data;
    }

    /**
     * Owner and target are each identified by a member id paired with a display name, and the
     * comment text sits alongside them.
     */
    public static class CommentBean {

        private String content;
        private String ownerMemberId;
        private String ownerMemberName;
        private String targetMemberId;
        private String targetMemberName;

        public String getContent() {
            return content;
        }

        public String getOwnerMemberId() {
            return ownerMemberId;
        }

        public String getOwnerMemberName() {
            return ownerMemberName;
        }

        public String getTargetMemberId() {
            return targetMemberId;
        }

        public String getTargetMemberName() {
            return targetMemberName;
        }
    }
}
