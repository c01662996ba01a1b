/*
 * Renders a fixed list of four option labels in a popup list, highlights the row whose index was
 * last passed to setPosition, and sends every row click to one listener supplied by the caller.
 * The handler receives the row's layout view, whose tag holds the clicked index. It can pass that
 * index to setPosition and then call notifyDataSetChanged to move the highlight, since setPosition
 * alone does not redraw anything.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.R;

/*
 *@描述 二手车排序listView适配器
 */
public class LvPopupPaixuAdapter extends BaseAdapter {

    private View.OnClickListener mOnClickListener;
    private String[] mPaixuXuanxiang = { "默认排序", "按价格", "按里程", "按车龄"};
    /**
     * Index of the highlighted row; it starts at 0, so the first label stays highlighted until
     * setPosition is called.
     */
    private int position = 0;

    public LvPopupPaixuAdapter(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        // There is always one row per label in mPaixuXuanxiang, so four rows.
        return mPaixuXuanxiang.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a ViewHolder tag is inflated again instead of being cast, so the
        // cast below cannot throw ClassCastException.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_popup_lv_paixu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the first row hides the icon and every other row shows it; visibility is set both
        // ways because a recycled row may come from the other case.
        if (position == 0) {
            viewHolder.mIvPaixuXuanxiang.setVisibility(View.GONE);
        } else {
            viewHolder.mIvPaixuXuanxiang.setVisibility(View.VISIBLE);
        }
        if (this.position == position) {
            viewHolder.mTvPaixuXuanxiang.setTextColor(parent.getResources().getColor(R.color.maincolor));
            viewHolder.mLayoutPaixu.setBackgroundColor(parent.getResources().getColor(R.color.cut_off_rule));
        } else {
            viewHolder.mTvPaixuXuanxiang.setTextColor(parent.getResources().getColor(R.color.black_111));
            viewHolder.mLayoutPaixu.setBackgroundColor(parent.getResources().getColor(R.color.white));
        }
        viewHolder.mTvPaixuXuanxiang.setText(mPaixuXuanxiang[position]);
        // The click listener reads this tag to know which row was clicked, for example 2 for the
        // third label.
        viewHolder.mLayoutPaixu.setTag(position);
        viewHolder.mLayoutPaixu.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        protected ImageView mIvPaixuXuanxiang;
        protected LinearLayout mLayoutPaixu;
        protected TextView mTvPaixuXuanxiang;

        ViewHolder(View rootView) {
            this.initView(rootView);
        }

        private void initView(View rootView) {
            mIvPaixuXuanxiang = (ImageView) rootView.findViewById(R.id.iv_item_second_popup_lv_paixu);
            mTvPaixuXuanxiang = (TextView) rootView.findViewById(R.id.tv_item_second_popup_lv_paixu);
            mLayoutPaixu = (LinearLayout) rootView.findViewById(R.id.ll_item_second_popup_lv_paixu);

        }
    }
}
