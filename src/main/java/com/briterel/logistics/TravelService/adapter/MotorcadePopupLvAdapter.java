/*
 * Supplies the rows of a popup pick list, each row showing one string in a TextView. The strings
 * arrive later through setList rather than at construction. Each row caches its TextView directly
 * as the view tag.
 */
package com.briterel.logistics.TravelService.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

import java.util.List;

/**
 * 车队入驻时业务范围的弹出选择列表
 */
public class MotorcadePopupLvAdapter extends BaseAdapter {
    private List<String> list;

    /**
     * Only swaps the reference. The list view shows the new rows only after notifyDataSetChanged
     * is called.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Before setList the adapter reports zero rows, so getView is never asked to read the null
        // list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // The tag holds the TextView itself, with no holder object, because a row has only one
        // view to update.
        if (convertView != null && convertView.getTag() instanceof TextView) {
            textView = (TextView) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_motorcade_popup_lv, null);
            textView = (TextView) convertView.findViewById(R.id.tv_item_motorcade_popup);
            convertView.setTag(textView);
        }
        textView.setText(list.get(position));
        return convertView;
    }
}
