/*
 * Callback with two entry points: one hands over a ZeroCar_RecyGridAdapter with its list, the
 * other a ZeroVan_RecyGridAdapter with its list, both of ActivityZeroDown.ResultBean.DataBean
 * items.
 */
package com.briterel.logistics.model;

import com.briterel.logistics.HomePage.adapter.ZeroCar_RecyGridAdapter;
import com.briterel.logistics.HomePage.adapter.ZeroVan_RecyGridAdapter;
import com.briterel.logistics.entityBean.ActivityZeroDown;

import java.util.List;

public interface ZeroCallBackValue {
    void SendMessageValueCar(ZeroCar_RecyGridAdapter recyGridAdapter, List<ActivityZeroDown.ResultBean.DataBean> carList);
    void SendMessageValueVan(ZeroVan_RecyGridAdapter recyGridAdapter, List<ActivityZeroDown.ResultBean.DataBean> vanList);
}
