/*
 * Shows a list of plain text options, one TextView row per string. The caller supplies the array
 * through setStrings, and getCount and getView read that same array when the list draws. Row
 * clicks are left to the list's own listener.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 弹出选项列表（车型、排放标准、燃料类型等），选项由调用方给出，点击由列表的OnItemClickListener处理
 */
public class LvPopupIssueAdapter extends BaseAdapter {
    private String[] mStrings;

    /**
     * Only swaps the reference; rows already shown change after notifyDataSetChanged, or when the
     * adapter is set on a list again.
     */
    public void setStrings(String[] strings) {
        mStrings = strings;
    }

    @Override
    public int getCount() {
        // Before setStrings is called, or after it is given null, the list has no rows.
        return mStrings == null ? 0 : mStrings.length;
    }

    @Override
    public Object getItem(int i) {
        return mStrings[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled through the ViewHolder tag, so findViewById runs once per inflated
        // row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lv_popup_issue, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.mTvItemPopupIssue.setText(mStrings[i]);
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvItemPopupIssue;

        ViewHolder(View rootView) {
            mTvItemPopupIssue = (TextView) rootView.findViewById(R.id.tv_item_lv_popup_issue);
        }
    }
}
