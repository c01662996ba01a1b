/*
 * Shows a list of scenic spot entries in a RecyclerView with swipe menus, one row per item. The
 * swipe adapter base asks onCreateContentView for the row layout, then onCompatCreateViewHolder
 * wraps that view in SMViewHolder, which looks up its four text views once. onBindViewHolder then
 * fills them from the list handed to setMyScenicData.
 */
package com.briterel.logistics.scenicSpot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyScenicListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ScenicManageSwipeAdapter extends SwipeMenuAdapter<ScenicManageSwipeAdapter.SMViewHolder> {

    /**
     * Held by reference and null until set, which getItemCount reports as zero rows.
     */
    private List<MyScenicListBean.DataBean> myScenicData;

    /**
     * Only swaps the reference and does not notify the view, so callers must refresh the list
     * themselves.
     */
    public void setMyScenicData(List<MyScenicListBean.DataBean> myScenicData) {
        this.myScenicData = myScenicData;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_manage_smrv, parent, false);
        return view;
    }

    @Override
    public SMViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        SMViewHolder smViewHolder = new SMViewHolder(realContentView);
        return smViewHolder;
    }

    @Override
    public void onBindViewHolder(SMViewHolder holder, int position) {
        MyScenicListBean.DataBean dataBean = myScenicData.get(position);
        // The stored price is divided by 100 before display, with the currency sign placed after
        // the number.
        holder.mTvPriceRoom.setText((dataBean.getPrice()/100)+"￥");
        holder.mTvTypeRoom.setText(dataBean.getName());
        holder.mTvTypeBed.setText("营业时间："+dataBean.getBusiness_hours());
        holder.mTvEquipRoom.setText("优惠政策："+dataBean.getDiscount());
    }

    @Override
    public int getItemCount() {
        return myScenicData == null ? 0 : myScenicData.size();
    }

    static class SMViewHolder extends RecyclerView.ViewHolder {

        /**
         * The room-row ids are reused: type-room shows the spot name, type-bed the business hours,
         * price-room the price and equip-room the discount.
         */
        private TextView mTvTypeRoom;
        private TextView mTvTypeBed;
        private TextView mTvPriceRoom;
        private TextView mTvEquipRoom;

        public SMViewHolder(View itemView) {
            super(itemView);

            mTvTypeRoom = (TextView) itemView.findViewById(R.id.tv_type_room);
            mTvTypeBed = (TextView) itemView.findViewById(R.id.tv_type_bed);
            mTvPriceRoom = (TextView) itemView.findViewById(R.id.tv_price_room);
            mTvEquipRoom = (TextView) itemView.findViewById(R.id.tv_equip_room);

        }
    }
}
