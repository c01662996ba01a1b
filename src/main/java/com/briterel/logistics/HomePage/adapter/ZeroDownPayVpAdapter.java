/*
 * Accepts titles before fragments and swaps them into the fragments-then-titles order that the
 * ParamerConfigAdater constructor takes, adding nothing else.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 零首付详情页的标签适配器，参数顺序为标题在前
 */
public class ZeroDownPayVpAdapter extends ParamerConfigAdater {

    public ZeroDownPayVpAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, fragments, titles);
    }
}
