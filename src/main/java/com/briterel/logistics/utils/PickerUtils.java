package com.briterel.logistics.utils;

import android.content.Context;

import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.model.AreaCodeName;

import java.util.ArrayList;

/**
 * 城市选择器数据：从assets/province.json读出省、市、区三级
 */
public class PickerUtils {

    /**
     * Fills the three parallel lists in place: options1Items gets the provinces,
     * options2Items.get(i) the city names of province i, options3Items.get(i).get(j) the districts
     * of city j. Every caller passes type 1; the lists do not depend on it.
     */
    public static void initJsonData(Context context, ArrayList<JsonBean> options1Items,
                                    ArrayList<ArrayList<String>> options2Items,
                                    ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items,
                                    int type) {
        String jsonData = new GetJsonDataUtil().getJson(context, "province.json");
        ArrayList<JsonBean> jsonBean = ScenicCodeUtils.parseData(jsonData);
        options1Items.addAll(jsonBean);

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreaCodeName>> provinceAreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                JsonBean.CityBean city = jsonBean.get(i).getCityList().get(c);
                cityList.add(city.getName());
                ArrayList<AreaCodeName> areaList = new ArrayList<>();
                for (JsonBean.CityBean.AreaBean area : city.getArea()) {
                    areaList.add(new AreaCodeName(area.getCode(), area.getName()));
                }
                provinceAreaList.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }
}
