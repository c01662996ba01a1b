package com.briterel.logistics.Lobby.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * Grid of car lengths (gridType 0) or car types (gridType 1). The selected cell is drawn in the
 * main colour; it starts at the first entry, which is what the callers return when nothing is
 * picked.
 */
public class LengthTypeAdaper extends BaseAdapter {
    private String[] names;
    private int gridType;
    private int select = 0;

    public LengthTypeAdaper(String[] names, int gridType) {
        this.names = names;
        this.gridType = gridType;
    }

    public int getGridType() {
        return gridType;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_length_type, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_length_type);
        textView.setText(names[position]);
        boolean selected = position == select;
        textView.setBackgroundResource(selected ? R.color.maincolor : R.color.gray_f0f0);
        textView.setTextColor(parent.getContext().getResources().getColor(selected ? R.color.white : R.color.black_111));
        return convertView;
    }
}
