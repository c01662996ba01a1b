/*
 * Fills each personnel-management row with a name and a head count, for example 3 becomes "3人".
 * Rows reuse recycled views through a ViewHolder stored in the view's tag. The list is held by
 * reference, so changes to it show once the adapter is refreshed.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.PerMnBean;

import java.util.List;

/**
 * 人员管理：每行一条线路/景点，显示名称和已付款人数，点击进入名单详情
 */
public class PerMnAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports no rows.
     */
    private List<PerMnBean.DataBean> mData;

    public PerMnAdapter(List<PerMnBean.DataBean> data) {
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
        // The instanceof check reuses only views this adapter created.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_per_mn, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        PerMnBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvName.setText(dataBean.getName());
        // String concatenation formats the count, so 12 shows as "12人" and 0 as "0人".
        viewHolder.mTvCount.setText(dataBean.getCount() + "人");
        return convertView;
    }

    /**
     * Caches the two TextView lookups for each recycled row.
     */
    static class ViewHolder {
        protected TextView mTvName;
        protected TextView mTvCount;

        ViewHolder(View rootView) {
            mTvName = (TextView) rootView.findViewById(R.id.tv_per_mn_name);
            mTvCount = (TextView) rootView.findViewById(R.id.tv_per_mn_count);
        }
    }
}
