/*
 * Callback that hands a Tire_RubberRecyGridAdapter and its list of
 * ActivityTire.ResultBean.DataBean items to a listener.
 */
package com.briterel.logistics.model;

import com.briterel.logistics.HomePage.adapter.Tire_RubberRecyGridAdapter;
import com.briterel.logistics.entityBean.ActivityTire;

import java.util.List;

public interface TireCallBackValue {
    void SendMessageValueRubber(Tire_RubberRecyGridAdapter recyGridAdapter, List<ActivityTire.ResultBean.DataBean> RubberList);
}
