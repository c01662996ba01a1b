/*
 * One province in a three-level tree of provinces, cities and areas used by a pickerview selector.
 * Each CityBean holds its AreaBean list, and each area carries a name and a code.
 */
package com.briterel.logistics.entityBean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区选择数据（assets/province.json）中的一个省
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The picker labels this province with the returned text, so the wheel shows the name field,
     * and a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
