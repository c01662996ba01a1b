/*
 * Shows a fixed popup list of five vehicle type labels and highlights the selected row. The caller
 * sets the selection with setPosition. Clicks go to the listener passed to the constructor, which
 * can read the tapped row's index from the view's tag.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

public class LvPopupCheXingAdapter extends BaseAdapter {
    /**
     * Index 0, the first label, is the catch-all choice and is selected by default through
     * position.
     */
    private String[] mCheXing = new String[]{"全部车型", "客车", "新能源车", "油罐车", "卡车"};
    private int position = 0;
    private View.OnClickListener mOnClickListener;

    public LvPopupCheXingAdapter(View.OnClickListener onClickListener) {

        mOnClickListener = onClickListener;
    }

    /**
     * Takes effect only on the next getView, so the caller must refresh the list to move the
     * highlight.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return mCheXing.length;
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
        LvPopupCheXingAdapter.ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof LvPopupCheXingAdapter.ViewHolder) {
            holder = (LvPopupCheXingAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_second_popup_lv_chexing, null);
            holder = new LvPopupCheXingAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The selected row gets the main colour on the divider background; every other row is
        // reset to black on white, which matters because rows are recycled.
        if (position == i) {
            holder.mTvPopupLvCheXing.setTextColor(viewGroup.getResources().getColor(R.color.maincolor));
            holder.mTvPopupLvCheXing.setBackgroundColor(viewGroup.getResources().getColor(R.color.cut_off_rule));
        } else {
            holder.mTvPopupLvCheXing.setTextColor(viewGroup.getResources().getColor(R.color.black_111));
            holder.mTvPopupLvCheXing.setBackgroundColor(viewGroup.getResources().getColor(R.color.white));
        }
        holder.mTvPopupLvCheXing.setText(mCheXing[i]);
        // The tag carries the row index so the single shared listener can tell which label was
        // tapped.
        holder.mTvPopupLvCheXing.setTag(i);
        holder.mTvPopupLvCheXing.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvPopupLvCheXing;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvPopupLvCheXing = (TextView) rootView.findViewById(R.id.tv_item_second_popup_lv_chexing);
        }
    }
}
