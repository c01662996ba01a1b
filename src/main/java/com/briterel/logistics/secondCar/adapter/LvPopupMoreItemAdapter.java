/*
 * Shows a caller-supplied array of option labels in a popup list and highlights at most one
 * selected row. setStrings provides the labels and setPosition the selection; neither refreshes
 * the view. Clicks go to the constructor's listener, which can read the row index from the tapped
 * view's tag.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

public class LvPopupMoreItemAdapter extends BaseAdapter {
    private String[] mStrings;
    /**
     * -1 matches no row index, so nothing is highlighted until setPosition is called with a valid
     * index.
     */
    private int position = -1;
    private View.OnClickListener mOnClickListener;

    public LvPopupMoreItemAdapter(View.OnClickListener onClickListener) {

        mOnClickListener = onClickListener;
    }

    /**
     * Keeps the caller's array reference; the list shows it only after the caller refreshes the
     * view.
     */
    public void setStrings(String[] strings) {
        mStrings = strings;
    }
    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int getCount() {
        // A null array gives zero rows, so getView never indexes mStrings before setStrings is
        // called.
        return mStrings == null ? 0 : mStrings.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LvPopupMoreItemAdapter.ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof LvPopupMoreItemAdapter.ViewHolder) {
            holder = (LvPopupMoreItemAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_second_popup_lv_more, null);
            holder = new LvPopupMoreItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every row sets both text and background colours, because recycled rows keep whatever
        // highlight they had before.
        if (position == i) {
            holder.mTvItemSecondPopupLvMore.setTextColor(viewGroup.getResources().getColor(R.color.maincolor));
            holder.mTvItemSecondPopupLvMore.setBackgroundColor(viewGroup.getResources().getColor(R.color.cut_off_rule));
        } else {
            holder.mTvItemSecondPopupLvMore.setTextColor(viewGroup.getResources().getColor(R.color.black_111));
            holder.mTvItemSecondPopupLvMore.setBackgroundColor(viewGroup.getResources().getColor(R.color.white));
        }
        holder.mTvItemSecondPopupLvMore.setText(mStrings[i]);
        // The row index in the tag lets the shared click listener find the tapped label in the
        // caller's array.
        holder.mTvItemSecondPopupLvMore.setTag(i);
        holder.mTvItemSecondPopupLvMore.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvItemSecondPopupLvMore;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvItemSecondPopupLvMore = (TextView) rootView.findViewById(R.id.tv_item_second_popup_lv_more);
        }
    }
}
