/*
 * Lists nearby restaurants, each row showing a picture loaded by Glide, the name, the address and
 * the phone. The list is empty until setData supplies data. Recycled rows keep a ViewHolder in
 * their tag. The row layout is shared with the station list; only the image source, getPic,
 * differs.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.RestaurantListBean;

import java.util.List;

/**
 * 附近餐厅列表，每行显示图片、名称、地址和电话
 */
public class StoreStationLvAdapter extends BaseAdapter {
    /**
     * Null until setData runs; getCount then reports zero rows.
     */
    private List<RestaurantListBean.DataBean> mData;

    /**
     * 只替换列表引用，不刷新
     */
    public void setData(List<RestaurantListBean.DataBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // The null check lets the list be attached before data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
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
            // Same layout as the station adapter, so both ViewHolders look up the same ids.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_station_store, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        RestaurantListBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvName.setText(dataBean.getName());
        viewHolder.mTvAddress.setText(dataBean.getAddress());
        viewHolder.mTvTel.setText(dataBean.getTel());
        // Loading into the row's ImageView replaces any earlier Glide request on it, so recycled
        // rows show the current restaurant's picture.
        Glide.with(parent.getContext()).load(dataBean.getPic()).centerCrop().into(viewHolder.mIvPic);
        return convertView;
    }

    /**
     * Holds one row's image and text views so they are looked up only once per inflated view.
     */
    static class ViewHolder {
        protected ImageView mIvPic;
        protected TextView mTvName;
        protected TextView mTvAddress;
        protected TextView mTvTel;

        ViewHolder(View rootView) {
            mIvPic = (ImageView) rootView.findViewById(R.id.iv_near_item_pic);
            mTvName = (TextView) rootView.findViewById(R.id.tv_near_item_name);
            mTvAddress = (TextView) rootView.findViewById(R.id.tv_near_item_address);
            mTvTel = (TextView) rootView.findViewById(R.id.tv_near_item_tel);
        }
    }
}
