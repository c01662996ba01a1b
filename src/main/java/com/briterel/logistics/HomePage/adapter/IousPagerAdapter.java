/*
 * FragmentPagerAdapter whose pages come from a list handed in after construction. Until
 * setFragmentArrayList runs, the starting empty list gives zero pages.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 列表页的ViewPager适配器，页面由setFragmentArrayList传入，需在setAdapter之前设置
 */
public class IousPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    public IousPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * This only swaps the list reference and does not call notifyDataSetChanged, so the pager sees
     * the new list after that call or a fresh setAdapter.
     */
    public void setFragmentArrayList(ArrayList<Fragment> fragmentArrayList) {
        this.fragmentArrayList = fragmentArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }
}
