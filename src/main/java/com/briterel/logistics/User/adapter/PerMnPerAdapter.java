/*
 * Fills each booking row on the name-list screen with the booker's name, mobile, adult and child
 * counts, amount and status. Recycled rows keep their ViewHolder in the view tag, so the lookups
 * run once per inflated view. The amount is divided by 100.0 for display, and the status code maps
 * to a fixed label, with unknown codes left blank.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.PerMnPerBean;

import java.util.List;

/**
 * 名单详情：每行一个预订人，显示姓名、电话、人数、金额和订单状态
 */
public class PerMnPerAdapter extends BaseAdapter {
    /**
     * Held by reference; null is treated as an empty list.
     */
    private List<PerMnPerBean.DataBean> mData;

    public PerMnPerAdapter(List<PerMnPerBean.DataBean> data) {
        mData = data;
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
        // Only views carrying this adapter's ViewHolder are reused.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_per_mn_per, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        PerMnPerBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvName.setText(dataBean.getName());
        viewHolder.mTvMobile.setText(dataBean.getMobile());
        // Two adults and one child show as "成人:2  儿童:1", with two spaces between the parts.
        viewHolder.mTvCount.setText("成人:" + dataBean.getAdult_count() + "  儿童:" + dataBean.getChild_count());
        // 金额单位为分
        viewHolder.mTvPrice.setText("￥" + dataBean.getTotal_value() / 100.0);
        // Codes 1 to 5 give unpaid, paid, completed, cancelled and refunding, the same mapping as
        // the order list; any other code shows an empty string.
        int status = dataBean.getStatus();
        viewHolder.mTvStatus.setText(status == 1 ? "待付款" : status == 2 ? "已付款" : status == 3 ? "已完成" : status == 4 ? "已取消"
                : status == 5 ? "退款中" : "");
        return convertView;
    }

    /**
     * Holds the five TextViews for one row so that rebinding skips findViewById.
     */
    static class ViewHolder {
        protected TextView mTvName;
        protected TextView mTvMobile;
        protected TextView mTvCount;
        protected TextView mTvPrice;
        protected TextView mTvStatus;

        ViewHolder(View rootView) {
            mTvName = (TextView) rootView.findViewById(R.id.tv_per_mn_per_name);
            mTvMobile = (TextView) rootView.findViewById(R.id.tv_per_mn_per_mobile);
            mTvCount = (TextView) rootView.findViewById(R.id.tv_per_mn_per_count);
            mTvPrice = (TextView) rootView.findViewById(R.id.tv_per_mn_per_price);
            mTvStatus = (TextView) rootView.findViewById(R.id.tv_per_mn_per_status);
        }
    }
}
