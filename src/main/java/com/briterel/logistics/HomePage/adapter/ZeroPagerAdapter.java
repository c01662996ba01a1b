/*
 * Behaves exactly as IousPagerAdapter, whose constructor receives the FragmentManager as passed.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v4.app.FragmentManager;

/**
 * 零首付车型列表页的ViewPager适配器
 */
public class ZeroPagerAdapter extends IousPagerAdapter {

    public ZeroPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
