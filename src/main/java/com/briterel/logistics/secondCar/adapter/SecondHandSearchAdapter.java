/*
 * Binds a car list with one entry per row, showing a brand, year-and-mileage text, a price and a
 * picture loaded through Glide. The flag picks which of two row layouts is inflated. One
 * ViewHolder looks up the same view ids in either layout, so both layouts need those ids. Data is
 * set with setSecondListData, which does not refresh the list.
 */
package com.briterel.logistics.secondCar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarListBean;

import java.util.List;

/**
 * Describe:二手车搜索适配器
 */

public class SecondHandSearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<SecondCarListBean.DataBean> secondListData;
    /**
     * Defaults to true, which selects item_second_single; false selects item_second_search.
     */
    private boolean flag = true;

    public void setSecondListData(List<SecondCarListBean.DataBean> secondListData) {
        this.secondListData = secondListData;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public SecondHandSearchAdapter(Context context) {
        mContext = context;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so no row is bound before data is set.
        return secondListData == null ? 0 : secondListData.size();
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
        if (convertView == null) {
            // The flag is read only when a new row is inflated; a recycled row keeps the layout it
            // was created with, so changing the flag affects only rows inflated afterwards.
            if (flag) {
                convertView = View.inflate(parent.getContext(), R.layout.item_second_single, null);
            } else {
                convertView = View.inflate(parent.getContext(), R.layout.item_second_search, null);
            }
            viewHolder = new ViewHolder(convertView);
            //给view设置标签
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SecondCarListBean.DataBean dataBean = secondListData.get(position);
        viewHolder.mTextViewInfo.setText(dataBean.getBrandName());
        viewHolder.mTextViewDate.setText(dataBean.getYearAndMile());
        viewHolder.mTextViewPrice.setText("￥" + dataBean.getPrice() + "万");
        // A fifth-size thumbnail appears first, then the full image, centre-cropped to fill the
        // view and cross-faded in.
        Glide.with(mContext).load(dataBean.getCar_pic0()).
                thumbnail(0.2f).centerCrop().crossFade().into(viewHolder.mImageView);

        return convertView;
    }

    static class ViewHolder {
        ImageView mImageView;
        TextView mTextViewInfo;
        TextView mTextViewDate;
        TextView mTextViewPrice;
        TextView mTvIsPpprove;

        public ViewHolder(View view) {
            mImageView = (ImageView) view.findViewById(R.id.iv_item_second_search);
            mTextViewInfo = (TextView) view.findViewById(R.id.iv_item_second_search_info);
            mTextViewDate = (TextView) view.findViewById(R.id.iv_item_second_search_date);
            mTextViewPrice = (TextView) view.findViewById(R.id.iv_item_second_search_price);
            mTvIsPpprove = (TextView) view.findViewById(R.id.iv_item_baojia);
        }
    }
}
