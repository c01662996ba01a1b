/*
 * Binds hotel search results into rows with a name, an address, a distance, an optional price and
 * a center-cropped thumbnail loaded with Glide. The list passed to the constructor is kept by
 * reference, so callers change it and then notify the adapter. Row views are reused through a
 * holder stored in each row's tag.
 */
package com.briterel.logistics.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HotelListBean;

import java.util.List;

/**
 * 酒店列表适配器
 */

public class HotelListAdapter extends BaseAdapter {
    private List<HotelListBean.DataBean> mDataBeen;

    public HotelListAdapter(List<HotelListBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return mDataBeen == null ? 0 : mDataBeen.size();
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
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        HotelListBean.DataBean dataBean = mDataBeen.get(position);
        viewHolder.mTvNameHotel.setText(dataBean.getName());
        viewHolder.mTvAddressHotel.setText(dataBean.getAddress());
        // Distance is shown as given, wrapped as in 距离您2.5km, with no rounding or unit change
        // here.
        viewHolder.mTvDistanceHotel.setText("距离您" + dataBean.getDistance() + "km");
        // A missing price hides the whole price block; the else branch must set VISIBLE again
        // because a recycled row may have been hidden by an earlier bind.
        if (dataBean.getPrice() == null) {
            viewHolder.mPriceLl.setVisibility(View.GONE);
        } else {
            viewHolder.mPriceLl.setVisibility(View.VISIBLE);
            // The price string must parse as an int: "25800" becomes ￥258 after integer division,
            // and a non-numeric string throws NumberFormatException.
            viewHolder.mTvPriceHotel.setText("￥" + Integer.parseInt(dataBean.getPrice()) / 100);
        }
        //  悬挂数据
        Glide.with(parent.getContext()).load(dataBean.getThumb()).centerCrop().into(viewHolder.mIvHotel);
        return convertView;
    }

    /**
     * Holds the lookups for one inflated item_hotel_list view.
     */
    static class ViewHolder {
        protected ImageView mIvHotel;
        protected TextView mTvNameHotel;
        protected TextView mTvDistanceHotel;
        protected TextView mTvAddressHotel;
        protected TextView mTvPriceHotel;
        protected LinearLayout mPriceLl;

        ViewHolder(View converView) {
            initView(converView);
        }

        private void initView(View converView) {
            mIvHotel = (ImageView) converView.findViewById(R.id.iv_hotel);
            mTvNameHotel = (TextView) converView.findViewById(R.id.tv_name_hotel);
            mTvDistanceHotel = (TextView) converView.findViewById(R.id.tv_distance_hotel);
            mTvAddressHotel = (TextView) converView.findViewById(R.id.tv_address_hotel);
            mTvPriceHotel = (TextView) converView.findViewById(R.id.tv_price_hotel);
            mPriceLl = (LinearLayout) converView.findViewById(R.id.price_ll);
        }
    }
}
