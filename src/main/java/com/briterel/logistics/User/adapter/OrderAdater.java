/*
 * Fills each order-list row with the company name, status text, date, count, price and order
 * number. A per-row action button is shown only for unpaid orders on tab 0 and refunding orders on
 * tab 1. Rows reuse recycled views through a ViewHolder kept in the view's tag. The action button
 * gets the row position as its tag and the caller's shared listener. A click anywhere else on the
 * row opens OrderInfoActivity with the order id.
 */
package com.briterel.logistics.User.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.OrderInfoActivity;
import com.briterel.logistics.entityBean.OrderListBean;
import com.briterel.logistics.utils.Date_Utils;

import java.util.List;

/**
 * 订单列表。tab 0 为我预订的订单，待付款的订单右侧按钮为"去支付"；tab 1 为客户的订单，
 * 退款中的订单右侧按钮为"确认退款"。右侧按钮(tv_right)的tag为行号，点击交给传入的监听；
 * 点击整行打开订单详情。
 */
public class OrderAdater extends BaseAdapter {
    /**
     * Held by reference; a null list is read as empty by getCount.
     */
    private List<OrderListBean.DataBean> mData;
    /**
     * 当前用户的入驻类型(1旅行社 2车队 3景区 4酒店 5饭店，0未入驻)
     */
    private int type;
    /**
     * Tab 0 and tab 1 choose the action button and whether the booker is added to the order
     * number; any other value hides the button.
     */
    private int tab;
    /**
     * Shared by every row's action button; the handler reads the row index from the button's tag.
     */
    private View.OnClickListener mOnClickListener;

    public OrderAdater(List<OrderListBean.DataBean> data, int type, int tab, View.OnClickListener onClickListener) {
        this.mData = data;
        this.type = type;
        this.tab = tab;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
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
        // Reuses only views that carry this adapter's ViewHolder; anything else is inflated fresh.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final OrderListBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvName.setText(dataBean.getCom_name());
        int status = dataBean.getStatus();
        // Status 1 to 5 map to unpaid, paid, completed, cancelled and refunding; any other value
        // shows an empty label.
        viewHolder.mTvStatus.setText(status == 1 ? "待付款" : status == 2 ? "已付款" : status == 3 ? "已完成" : status == 4 ? "已取消"
                : status == 5 ? "退款中" : "");
        // 服务器时间为秒；酒店订单以下单时间为日期
        long time = (dataBean.getType() == 4 ? dataBean.getCreate_time() : dataBean.getOrder_time()) * 1000L;
        // The L in the line above keeps the product in long arithmetic, so seconds past 2147483
        // cannot wrap as an int product would; 1500 s becomes 1500000 ms.
        viewHolder.mTvDate.setText("日期:" + Date_Utils.getDataString(time));
        // Type 4 rows show a room count; every other type shows the adult count.
        viewHolder.mTvCount.setText(dataBean.getType() == 4 ? "房间数:" + dataBean.getRoom_count() : "人数:" + dataBean.getAdult_count());
        // Dividing by 100.0 yields a double, so 12345 shows as 123.45 and 1000 as 10.0.
        viewHolder.mTvPrice.setText("价格:" + dataBean.getTotal_value() / 100.0);
        // On tab 1 the booker's name and mobile are appended after two spaces; on tab 0 nothing is
        // added.
        viewHolder.mTvOrderNum.setText("订单号:" + dataBean.getNum() + (tab == 1 ? "  预订人:" + dataBean.getName() + " " + dataBean.getMobile() : ""));

        // Visibility is set in every branch because a recycled row may still show the previous
        // order's button.
        if (tab == 0 && status == 1) {
            viewHolder.mTvRight.setVisibility(View.VISIBLE);
            viewHolder.mTvRight.setText("去支付");
        } else if (tab == 1 && status == 5) {
            viewHolder.mTvRight.setVisibility(View.VISIBLE);
            viewHolder.mTvRight.setText("确认退款");
        } else {
            viewHolder.mTvRight.setVisibility(View.GONE);
        }
        // Reset on every bind so a recycled button reports its current row, as a boxed Integer.
        viewHolder.mTvRight.setTag(position);
        viewHolder.mTvRight.setOnClickListener(mOnClickListener);

        // A new listener is set on each bind, capturing this row's order, so a recycled row opens
        // the right order.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OrderInfoActivity.class);
                intent.putExtra("id", dataBean.getId());
                v.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the seven lookups so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        protected TextView mTvName;
        protected TextView mTvStatus;
        protected TextView mTvDate;
        protected TextView mTvCount;
        protected TextView mTvPrice;
        protected TextView mTvOrderNum;
        protected TextView mTvRight;

        ViewHolder(View rootView) {
            mTvName = (TextView) rootView.findViewById(R.id.tv_order_item_name);
            mTvStatus = (TextView) rootView.findViewById(R.id.tv_order_item_status);
            mTvDate = (TextView) rootView.findViewById(R.id.tv_order_item_date);
            mTvCount = (TextView) rootView.findViewById(R.id.tv_order_item_count);
            mTvPrice = (TextView) rootView.findViewById(R.id.tv_order_item_price);
            mTvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_item_num);
            mTvRight = (TextView) rootView.findViewById(R.id.tv_right);
        }
    }
}
