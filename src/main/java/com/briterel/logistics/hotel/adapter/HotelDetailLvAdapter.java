/*
 * Turns a hotel's trip list into room rows that show the type name, the bed and an equipment
 * summary, and a price in whole units, each row with a booking button. The caller's click listener
 * is set on every booking button, and the row's bean is stored as that button's tag, so one
 * listener can tell which room was chosen by reading the tag. getSheBei maps the equipment codes
 * in the configuration string through RoomConfiguration.equip.
 */
package com.briterel.logistics.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HotelInfoBean;
import com.briterel.logistics.hotel.consts.RoomConfiguration;

import java.util.List;

/**
 * 酒店详情listview适配器
 */
public class HotelDetailLvAdapter extends BaseAdapter {
    private List<HotelInfoBean.TripListBean> mTripList;
    private View.OnClickListener onClickListener;

    public HotelDetailLvAdapter(List<HotelInfoBean.TripListBean> TripList, View.OnClickListener onClickListener) {
        mTripList = TripList;

        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return mTripList == null ? 0 : mTripList.size();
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_detail_hotel, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        HotelInfoBean.TripListBean bean = mTripList.get(position);
        String bed = bean.getType();
        String typeName = bean.getName();
        int price = bean.getPrice();
        String sheBei = getSheBei(bean);
        // Integer division by 100 drops the remainder, so a price of 12999 shows as ￥129.
        viewHolder.mTvPriceRoomDetail.setText("￥" + price / 100);
        viewHolder.mTvTypeRoomDetail.setText(typeName);
        viewHolder.mTvCaseRoomDetail.setText(bed + " | " + sheBei);
        viewHolder.mTvYudingRoom.setOnClickListener(onClickListener);
        // The tag is rewritten on every bind so a recycled button carries the current row's bean
        // when the shared listener reads it.
        viewHolder.mTvYudingRoom.setTag(bean);
        return convertView;
    }

    /**
     * Builds the equipment text from comma-separated 1-based codes: "1,3" yields equip[0] + " | "
     * + equip[2], with the separator only between entries. Each code must parse as an int from 1
     * to equip.length; a null configuration, a non-numeric code or one out of range throws instead
     * of returning.
     */
    public String getSheBei(HotelInfoBean.TripListBean bean) {
        String configuration = null;
        String[] split = bean.getConfiguration().split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                configuration = buffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1]).toString();
            } else {
                configuration = buffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1] + " | ").toString();
            }
        }
        return configuration;
    }

    static class ViewHolder {
        protected TextView mTvTypeRoomDetail;
        protected TextView mTvCaseRoomDetail;
        protected TextView mTvFreeCancelDetail;
        protected TextView mTvPriceRoomDetail;
        protected TextView mTvYudingRoom;

        ViewHolder(View converView) {
            initView(converView);
        }

        private void initView(View converView) {
            mTvTypeRoomDetail = (TextView) converView.findViewById(R.id.tv_type_room_detail);
            mTvCaseRoomDetail = (TextView) converView.findViewById(R.id.tv_case_room_detail);
            mTvFreeCancelDetail = (TextView) converView.findViewById(R.id.tv_free_cancel_detail);
            mTvPriceRoomDetail = (TextView) converView.findViewById(R.id.tv_price_room_detail);
            mTvYudingRoom = (TextView) converView.findViewById(R.id.tv_yuding_room);
        }
    }
}
