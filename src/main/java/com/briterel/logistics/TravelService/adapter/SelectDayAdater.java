/*
 * Pages through a list of day fragments, one page per fragment. Both the page count and the page
 * contents come straight from the list given at construction.
 */
package com.briterel.logistics.TravelService.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 按天编辑行程的分页，每天一个DayFragment。天数增删后页面换用新的适配器。
 */
public class SelectDayAdater extends FragmentStatePagerAdapter {
    private List<Fragment> list;

    public SelectDayAdater(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building one. The pager calls this whenever it
        // needs to create that page.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
