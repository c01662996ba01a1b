/*
 * Shows a fixed popup list of six price range labels and highlights the selected row. The caller
 * sets the selection with setPosition. Clicks go to the listener given to the constructor, which
 * can find the tapped row through the index stored in the view's tag.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

public class LvPopupJiageAdapter extends BaseAdapter {
    /**
     * Index 0, the first label, means no price limit and is selected by default; the remaining
     * entries run from the lowest range to the highest.
     */
    private String[] mJiagequjian = new String[]{"不限", "5万以内", "5-10万", "10-15万", "15-20万", "20万以上"};
    private int position = 0;
    private View.OnClickListener mOnClickListener;

    public LvPopupJiageAdapter(View.OnClickListener onClickListener) {

        mOnClickListener = onClickListener;
    }

    /**
     * Only changes which row getView highlights next; the caller has to refresh the list for it to
     * show.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return mJiagequjian.length;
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
        LvPopupJiageAdapter.ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof LvPopupJiageAdapter.ViewHolder) {
            holder = (LvPopupJiageAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_second_popup_lv, null);
            holder = new LvPopupJiageAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Both branches set the text and background colours, so a recycled row that was
        // highlighted is fully reset when it no longer matches position.
        if (position == i) {
            holder.mTvItemSecondPopupLv.setTextColor(viewGroup.getResources().getColor(R.color.maincolor));
            holder.mTvItemSecondPopupLv.setBackgroundColor(viewGroup.getResources().getColor(R.color.cut_off_rule));
        } else {
            holder.mTvItemSecondPopupLv.setTextColor(viewGroup.getResources().getColor(R.color.black_111));
            holder.mTvItemSecondPopupLv.setBackgroundColor(viewGroup.getResources().getColor(R.color.white));
        }
        holder.mTvItemSecondPopupLv.setText(mJiagequjian[i]);
        // The row index is placed in the tag so the shared click listener can map a tap back to
        // the range; for example, a tap on "5-10万" gives tag 2.
        holder.mTvItemSecondPopupLv.setTag(i);
        holder.mTvItemSecondPopupLv.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvItemSecondPopupLv;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvItemSecondPopupLv = (TextView) rootView.findViewById(R.id.tv_item_second_popup_lv);
        }
    }
}
