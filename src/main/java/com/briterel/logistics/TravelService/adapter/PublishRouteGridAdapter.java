/*
 * Draws a grid of day cells labelled from 第1天 to 第N天, with one cell highlighted. setNumber sets
 * how many cells there are and setPosition sets which one is highlighted. Both setters only store
 * a value, so the caller must refresh the grid after calling them.
 */
package com.briterel.logistics.TravelService.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 行程天数格子：第1天…第N天，当前编辑的那天高亮
 */
public class PublishRouteGridAdapter extends BaseAdapter {
    /**
     * Number of day cells. It stays zero until setNumber is called, which gives an empty grid.
     */
    private int number;
    /**
     * Zero-based index of the highlighted cell, starting on the first day. An index at or beyond
     * number highlights nothing.
     */
    private int position = 0;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return number;
    }

    @Override
    public Object getItem(int position) {
        // Cells carry no data object; each label is derived only from its position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView != null && convertView.getTag() instanceof TextView) {
            textView = (TextView) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_route_day_gv, null);
            textView = (TextView) convertView.findViewById(R.id.tv_item_publish_route_day);
            convertView.setTag(textView);
        }
        // Positions are zero-based and labels one-based, so position 2 shows 第3天.
        textView.setText("第" + (position + 1) + "天");
        // Both branches set the text and background colours, because a recycled cell may still
        // carry the highlight from the position it showed before.
        if (position == this.position) {
            textView.setTextColor(parent.getResources().getColor(R.color.white));
            textView.setBackgroundColor(parent.getResources().getColor(R.color.maincolor));
        } else {
            textView.setTextColor(parent.getResources().getColor(R.color.black_111));
            textView.setBackgroundColor(parent.getResources().getColor(R.color.gray_f0f0));
        }
        return convertView;
    }
}
