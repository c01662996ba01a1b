/*
 * Adds no behaviour to HomeNewPagerAdapter: fragments and titles go straight to its constructor,
 * so the same position-matched rules and title array length apply.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.briterel.logistics.HomePage.adaper.HomeNewPagerAdapter;

import java.util.List;

/**
 * 分期详情页"购买说明/参数配置"两个标签的适配器
 */
public class ParamerConfigAdater extends HomeNewPagerAdapter {

    public ParamerConfigAdater(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
