/*
 * Lists AMap input tips for an address search, each row showing a tip's name and address. The tips
 * list is passed at construction and read directly, so it must not be null. Row views are reused
 * through a ViewHolder kept in the view tag.
 */
package com.briterel.logistics.TravelService.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.briterel.logistics.R;

import java.util.List;

/**
 * 入驻地址搜索的输入提示：名称与地址
 */
public class TravelJoinLvAdapter extends BaseAdapter {
    /**
     * Held by reference; replacing its contents and calling notifyDataSetChanged refreshes the
     * rows.
     */
    private List<Tip> tips;

    public TravelJoinLvAdapter(List<Tip> tips) {
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public Object getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a view tagged with this adapter's holder is reused; anything else is replaced by a
        // newly inflated row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_join_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both texts are set on every call, so a reused row never keeps the previous tip's name or
        // address.
        Tip tip = tips.get(position);
        viewHolder.tvName.setText(tip.getName());
        viewHolder.tvAddress.setText(tip.getAddress());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_travel_join_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_item_travel_join_address);
        }
    }
}
