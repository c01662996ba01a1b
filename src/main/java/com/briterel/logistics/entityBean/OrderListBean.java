/*
 * One page of travel orders: totalPages for paging, plus data entries. Each entry holds the
 * order's id, num, type and status, the related ly_id, com_id and com_name, a contact name and
 * mobile, adult and room counts, total_value, pay_voucher, and long order and creation times.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 旅游订单列表（一页）
 */
public class OrderListBean {

    private int totalPages;
    private List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * type and status are plain ints whose codes are not defined here, and missing keys read
         * as 0.
         */
        private int type;
        private int status;
        private String num;
        private String ly_id;
        private String com_id;
        private String com_name;
        private String name;
        private String mobile;
        private int adult_count;
        private int room_count;
        /**
         * total_value is an int with no unit fixed by this class, so confirm its unit before
         * formatting it as money.
         */
        private int total_value;
        private String pay_voucher;
        /**
         * order_time and create_time are separate long values, and neither is derived from the
         * other.
         */
        private long order_time;
        private long create_time;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getNum() {
            return num;
        }

        public String getLy_id() {
            return ly_id;
        }

        public String getCom_id() {
            return com_id;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getAdult_count() {
            return adult_count;
        }

        public int getRoom_count() {
            return room_count;
        }

        public int getTotal_value() {
            return total_value;
        }

        public String getPay_voucher() {
            return pay_voucher;
        }

        public long getOrder_time() {
            return order_time;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
