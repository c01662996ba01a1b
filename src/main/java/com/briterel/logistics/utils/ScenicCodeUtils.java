/*
 * Looks up a city name for an address code. initJsonData loads province.json from assets through
 * GetJsonDataUtil and turns it into province beans with parseData. It then checks every city of
 * every province, comparing the requested code with the code of that city's first area, and
 * returns the city name on the first match or "暂无数据" otherwise. The file is read and parsed again
 * on every call.
 */
package com.briterel.logistics.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.briterel.logistics.entityBean.JsonBean;

import java.util.ArrayList;

import org.json.JSONArray;

/***
 * 获取地址名称
 */

public class ScenicCodeUtils {

    /**
     * code and cityname are static, so they keep the last city checked, even across calls.
     */
    private static String JsonData="", code, cityname;

    /*
   *@method 根据地址编码获取城市名称
   *@param context //上下文对象
   *@param pickcode //地址编码
   *@return 城市名，找不到时返回"暂无数据"
   */
    public static String initJsonData(Context context,String pickcode) {

        GetJsonDataUtil mGetJsonDataUtil = new GetJsonDataUtil();
         JsonData = mGetJsonDataUtil.getJson(context, "province.json"); //获取assets目录下的json文件数据

         ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        //遍历省份
          for (int i = 0; i < jsonBean.size(); i++) {

              // 该省的城市列表（第二级）
              for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                  //遍历该省份的所有城市
                  if (jsonBean.get(i).getCityList().get(c).getArea() == null
                          || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                      // A city with no areas has no code to compare and is skipped.
                      continue;
                  }
                      //取该城市第一个区
                      code= jsonBean.get(i).getCityList().get(c).getArea().get(0).getCode();//区的地址码;
                      cityname= jsonBean.get(i).getCityList().get(c).getName();//城市名
                  // pickcode must not be null once any city is reached.
                  if(pickcode.equals(code)) {
                      return cityname;
                  }

        }}

        if(pickcode.equals(code)) {
            return cityname;
        }

        return "暂无数据";
    }

    public static ArrayList<JsonBean> parseData(String result) {//Gson 解析

        ArrayList<JsonBean> detail = new ArrayList<>();
        // Gson converts each array element separately; any exception, including one from an
        // element that is not an object, stops parsing and returns the beans gathered so far,
        // possibly none.
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
