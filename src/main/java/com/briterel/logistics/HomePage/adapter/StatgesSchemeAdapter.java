/*
 * Lists three fixed instalment plans from two parallel arrays that share one index, s1 for the
 * period text and s2 for the amount text. selectPosition marks the checked row in getView and
 * picks the strings getS1 and getS2 return. The caller must call notifyDataSetChanged after
 * setSelectPosition for the check mark to move.
 */
package com.briterel.logistics.HomePage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 分期方案列表：期数和每期金额，选中的一行打勾
 */
public class StatgesSchemeAdapter extends BaseAdapter {
    /**
     * s1 and s2 must stay the same length, because getView and the getters index both with one
     * position while getCount uses s1 alone.
     */
    private String[] s1 = {"12期", "24期", "36期"};
    private String[] s2 = {"14200/期", "7300/期", "5000/期"};
    /**
     * 默认选中24期，与StagesSchemeActivity的默认值一致
     */
    private int selectPosition = 1;

    /**
     * Expects a value from 0 to 2; any other value leaves no row checked and makes getS1 and getS2
     * throw ArrayIndexOutOfBoundsException.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Example: with the default selectPosition of 1, getS1 gives 24期 and getS2 gives 7300/期.
     */
    public String getS1() {
        return s1[selectPosition];
    }

    public String getS2() {
        return s2[selectPosition];
    }

    @Override
    public int getCount() {
        return s1.length;
    }

    @Override
    public Object getItem(int position) {
        return s1[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stages_scheme, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvNumber.setText(s1[position]);
        viewHolder.tvMoney.setText(s2[position]);
        // The icon is set on every bind, not just on the selected row, because a recycled row may
        // still show the check from its previous position.
        viewHolder.ivSelect.setImageResource(position == selectPosition ? R.mipmap.xuanzhong : R.mipmap.xuanzhong_no);
        return convertView;
    }

    static class ViewHolder {
        TextView tvNumber;
        TextView tvMoney;
        ImageView ivSelect;

        ViewHolder(View rootView) {
            tvNumber = (TextView) rootView.findViewById(R.id.tv_scheme_number);
            tvMoney = (TextView) rootView.findViewById(R.id.tv_scheme_money);
            ivSelect = (ImageView) rootView.findViewById(R.id.iv_scheme_select);
        }
    }
}
