/*
 * Shows a fixed list of three order rows. Each row is inflated from one layout and reused through
 * a holder stored in the view's tag. The adapter puts no data into the row's text or image views.
 * It only wires each row's confirm and off buttons to a listener given at construction, passing
 * that row's position.
 */
package com.briterel.logistics.scenicSpot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 景区模块中，个人中心的订单列表数据适配器。
 */
public class LvMyOrderAdapter extends BaseAdapter {
    /**
     * Each button click calls this directly, so callers must pass a non-null listener.
     */
    private OrderBtnClickListener mOrderBtnClickListener;

    public LvMyOrderAdapter(OrderBtnClickListener orderBtnClickListener) {
        mOrderBtnClickListener = orderBtnClickListener;
    }

    /**
     * Both callbacks receive the zero-based position of the row whose button was tapped.
     */
    public interface OrderBtnClickListener {
        void affirmItemListener(int position);

        void offItemListener(int position);
    }

    @Override
    public int getCount() {
        // The row count is fixed at three and does not depend on any data.
        return 3;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        LvMyOrderAdapter.ViewHolder viewHolder;
        // A recycled view is reused only when its tag holds this adapter's holder. Otherwise a
        // fresh row is inflated and its holder is stored in the tag, so later binds skip the
        // findViewById lookups.
        if (itemView == null || !(itemView.getTag() instanceof LvMyOrderAdapter.ViewHolder)) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_lv, null);
            viewHolder = new LvMyOrderAdapter.ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (LvMyOrderAdapter.ViewHolder) itemView.getTag();
        }

        // Listeners are set again on every bind and replace those from the view's previous
        // position. A recycled row therefore reports its current position.
        viewHolder.mTvMyOrderAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBtnClickListener.affirmItemListener(position);
            }
        });
        viewHolder.mTvMyOrderOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBtnClickListener.offItemListener(position);
            }
        });


        return itemView;
    }

    /**
     * Caches the icon, date, number, total and the two action views of one row, looked up once
     * when the row is inflated.
     */
    static class ViewHolder {
        protected ImageView mIvMyOrderIcon;
        protected TextView mTvMyOrderDate;
        protected TextView mTvMyOrderNumber;
        protected TextView mTvMyOrderTotal;
        protected TextView mTvMyOrderAffirm;
        protected TextView mTvMyOrderOff;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvMyOrderIcon = (ImageView) rootView.findViewById(R.id.iv_my_order_icon);
            mTvMyOrderDate = (TextView) rootView.findViewById(R.id.tv_my_order_date);
            mTvMyOrderNumber = (TextView) rootView.findViewById(R.id.tv_my_order_number);
            mTvMyOrderTotal = (TextView) rootView.findViewById(R.id.tv_my_order_total);
            mTvMyOrderAffirm = (TextView) rootView.findViewById(R.id.tv_my_order_affirm);
            mTvMyOrderOff = (TextView) rootView.findViewById(R.id.tv_my_order_off);
        }
    }
}
