/*
 * Fixed grid of ten room-count choices labelled "1间" to "10间", with exactly one cell drawn
 * highlighted. The highlighted index starts at 0 and moves only through changeSelected, which
 * redraws only when the index really changes. getItem turns a cell position into its room count.
 */
package com.briterel.logistics.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 提交订单时选择房间数：1间…10间，选中的一格高亮
 */
public class ApplyOrdersGVAdapter extends BaseAdapter {
    private static final int MAX_ROOMS = 10;
    /**
     * Zero-based cell index; the room count is selected + 1, so the default choice is 1 room.
     */
    private int selected = 0;

    public void changeSelected(int position) {
        // Passing the current position again skips notifyDataSetChanged and the redraw. There is
        // no range check, so a value outside 0–9 leaves no cell highlighted.
        if (position != selected) {
            selected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return MAX_ROOMS;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns 1 and position 9 returns 10.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // The tag holds the label TextView itself, not a holder object.
        if (convertView != null && convertView.getTag() instanceof TextView) {
            textView = (TextView) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_apply_orders, null);
            textView = (TextView) convertView.findViewById(R.id.tv_item_gv_apply_orders);
            convertView.setTag(textView);
        }
        textView.setText((position + 1) + "间");
        if (position == selected) {
            textView.setTextColor(parent.getResources().getColor(R.color.white));
            textView.setBackgroundColor(parent.getResources().getColor(R.color.maincolor));
        } else {
            textView.setTextColor(parent.getResources().getColor(R.color.black_111));
            textView.setBackgroundColor(parent.getResources().getColor(R.color.gray_f0f0));
        }
        return convertView;
    }
}
