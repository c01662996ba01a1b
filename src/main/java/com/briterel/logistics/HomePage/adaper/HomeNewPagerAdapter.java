/*
 * Feeds fragments and tab titles to a ViewPager from two parallel containers indexed by position.
 * The page count comes from the fragment list alone.
 */
package com.briterel.logistics.HomePage.adaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页顶部标签下的ViewPager适配器，标题与fragment按位置一一对应
 */
public class HomeNewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public HomeNewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments has, or asking for a title past its
        // end throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
