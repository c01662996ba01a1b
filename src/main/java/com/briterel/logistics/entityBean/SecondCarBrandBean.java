/*
 * Holds a code and a list of entries. Both the outer class and the entry class implement
 * Serializable.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：车辆品牌列表
 */
public class SecondCarBrandBean implements Serializable {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * The upper-case field names give accessors getID and getNAME, so the derived property
         * names are ID and NAME rather than id and name.
         */
        private String ID;
        private String NAME;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
