/*
 * Lists second-hand car entries, each row showing a brand name, a year-and-mileage line, a price
 * and a picture. The caller supplies the data through setDataBean and the row count follows that
 * list. getView reuses a holder kept in the row's tag and fills it from the bean at that position,
 * with Glide loading the first car picture URL.
 */
package com.briterel.logistics.secondCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarEqualBean;

import java.util.List;

public class LvEqualMoreAdapter extends BaseAdapter {
    private Context mContext;

    public LvEqualMoreAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference; the caller must refresh the view afterwards because
     * nothing here notifies it.
     */
    public void setDataBean(List<SecondCarEqualBean.ResultBean.DataBean> dataBean) {

        mDataBean = dataBean;
    }

    private List<SecondCarEqualBean.ResultBean.DataBean> mDataBean;

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked for rows before data arrives.
        return mDataBean == null ? 0 : mDataBean.size();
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
        LvEqualMoreAdapter.ViewHolder holder;
        // A recycled row is reused only when its tag holds this adapter's holder type.
        if (convertView != null && convertView.getTag() instanceof LvEqualMoreAdapter.ViewHolder) {
            holder = (LvEqualMoreAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_second_single, null);
            holder = new LvEqualMoreAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        SecondCarEqualBean.ResultBean.DataBean dataBean = mDataBean.get(i);
        holder.mIvItemSecondSearchInfo.setText(dataBean.getBrandName());
        holder.mIvItemSecondSearchDate.setText(dataBean.getYearAndMile());
        // The price gets the 万 unit appended, so a price of 12.5 displays as "12.5万".
        holder.mIvItemSecondSearchPrice.setText(dataBean.getPrice() + "万");
        // thumbnail(0.2f) shows a 20% resolution load while the full picture loads.
        Glide.with(mContext).load(dataBean.getCar_pic0()).thumbnail(0.2f).centerCrop().crossFade().into(holder.mIvItemSecondSearch);

        return convertView;
    }


    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    static class ViewHolder {
        protected ImageView mIvItemSecondSearch;
        protected TextView mIvItemSecondSearchInfo;
        protected TextView mIvItemSecondSearchDate;
        protected TextView mIvItemBaojia;
        protected TextView mIvItemSecondSearchPrice;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvItemSecondSearch = (ImageView) rootView.findViewById(R.id.iv_item_second_search);
            mIvItemSecondSearchInfo = (TextView) rootView.findViewById(R.id.iv_item_second_search_info);
            mIvItemSecondSearchDate = (TextView) rootView.findViewById(R.id.iv_item_second_search_date);
            mIvItemBaojia = (TextView) rootView.findViewById(R.id.iv_item_baojia);
            mIvItemSecondSearchPrice = (TextView) rootView.findViewById(R.id.iv_item_second_search_price);
        }
    }
}
