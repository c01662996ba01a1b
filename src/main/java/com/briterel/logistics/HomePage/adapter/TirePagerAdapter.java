/*
 * Adds nothing to IousPagerAdapter; its constructor only hands the FragmentManager up unchanged.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v4.app.FragmentManager;

/**
 * 轮胎列表页的ViewPager适配器
 */
public class TirePagerAdapter extends IousPagerAdapter {

    public TirePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
