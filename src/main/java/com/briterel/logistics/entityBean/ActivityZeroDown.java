/*
 * Read-only response model: a status code plus a result with the total page count and one page of
 * items. Each item holds id, brand, thumb, price and gearbox as strings. There are getters only,
 * so unset values read as 0 or null.
 */
package com.briterel.logistics.entityBean;

import java.util.List;

/**
 * 活动专区（汽车零首付）列表
 */
public class ActivityZeroDown {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int totalPages;
        /**
         * Null rather than empty when never set.
         */
        private List<DataBean> data;

        public int getTotalPages() {
            return totalPages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String brand;
            private String thumb;
            private String price;
            private String gearbox;

            public String getId() {
                return id;
            }

            public String getBrand() {
                return brand;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getGearbox() {
                return gearbox;
            }
        }
    }
}
