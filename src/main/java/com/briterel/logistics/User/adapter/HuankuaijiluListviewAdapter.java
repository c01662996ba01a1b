/*
 * A list adapter that reports zero rows, so a list using it stays empty; getItem gives null and
 * getView returns convertView unchanged.
 */
package com.briterel.logistics.User.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 还款记录列表。还没有还款记录的数据来源(接口)，列表为空。
 */
public class HuankuaijiluListviewAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
