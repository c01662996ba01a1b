/*
 * Drives a swipe-menu RecyclerView of rooms: onCreateContentView inflates each row's content,
 * onCompatCreateViewHolder wraps the view it is given in an SMViewHolder, and onBindViewHolder
 * fills in the name, bed type, price and equipment. Equipment codes from the configuration string
 * become names through RoomConfiguration.equip, and a null configuration shows a no-equipment text
 * instead.
 */
package com.briterel.logistics.hotel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.RoomListBean;
import com.briterel.logistics.hotel.consts.RoomConfiguration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * 房间管理
 */

public class RoomManageSwipeMenuAdapter extends SwipeMenuAdapter<RoomManageSwipeMenuAdapter.SMViewHolder> {

    private List<RoomListBean.DataBean> mDataBeen;

    /**
     * Scratch array shared by every bind; it is reassigned before each read, so no value carries
     * over between rows.
     */
    private String[] split;


    //  构造方法
    public RoomManageSwipeMenuAdapter(List<RoomListBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own parameters are applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_manage_smrv, parent, false);
        return inflate;
    }

    @Override
    public SMViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        SMViewHolder holder = new SMViewHolder(realContentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SMViewHolder holder, int position) {
        RoomListBean.DataBean dataBean = mDataBeen.get(position);
        holder.mTvTypeRoom.setText(dataBean.getName());
        holder.mTvTypeBed.setText(dataBean.getType());
        // Integer division: a price of 8800 shows as ￥88.
        holder.mTvPriceRoom.setText("￥" + dataBean.getPrice() / 100);
        String conpic = dataBean.getConfiguration();
        if (conpic == null) {
            holder.mTvEquipRoom.setText("无任何设备");
        } else {
            // Codes are 1-based: "2,5" gives equip[1] + " | " + equip[4], and a single code such
            // as "4" becomes a one-element array that shows equip[3] alone.
            if (conpic.contains(",")) {
                split = conpic.split(",");
            } else {
                split = new String[]{conpic};
            }
            StringBuffer stringBuffer = new StringBuffer();
            String sConpic = null;
            for (int i = 0; i < split.length; i++) {
                if (i == split.length - 1) {
                    // Each code must parse as an int between 1 and equip.length, otherwise the
                    // bind throws.
                    sConpic = stringBuffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1]).toString();
                } else {
                    sConpic = stringBuffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1] + " | ").toString();
                }
            }
            holder.mTvEquipRoom.setText(sConpic);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mDataBeen == null ? 0 : mDataBeen.size();
    }


    //  定义内中Holder
    public static class SMViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTypeRoom;
        private TextView mTvTypeBed;
        private TextView mTvPriceRoom;
        private TextView mTvEquipRoom;

        public SMViewHolder(View itemView) {
            super(itemView);
            //  房间类型
            mTvTypeRoom = (TextView) itemView.findViewById(R.id.tv_type_room);
            //  床位类型
            mTvTypeBed = (TextView) itemView.findViewById(R.id.tv_type_bed);
            //  房间价格
            mTvPriceRoom = (TextView) itemView.findViewById(R.id.tv_price_room);
            //  房间设置
            mTvEquipRoom = (TextView) itemView.findViewById(R.id.tv_equip_room);
        }
    }
}
