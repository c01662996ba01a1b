/*
 * Binds each listing found on the subscribed lines into a recycled row of five text views. The
 * adapter reads the caller's list on every call, so it shows whatever is in that list at the next
 * notifyDataSetChanged.
 */
package com.briterel.logistics.Lobby.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SubScribeListBean;

import java.util.List;

/**
 * Rows of the listings found on the subscribed lines: route, publish time, contact and note.
 */
public class SubScriListAdater extends BaseAdapter {
    private List<SubScribeListBean.DataBean> listData;

    /**
     * Holds the caller's list itself; getCount and getView read it directly rather than a copy.
     */
    public SubScriListAdater(List<SubScribeListBean.DataBean> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated; a reused row keeps its views, and all five texts are set
        // again below so nothing from the previous listing stays on screen.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_subscri_list, null);
        }
        SubScribeListBean.DataBean bean = listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_from_address)).setText(bean.getStartPlaceStr());
        ((TextView) convertView.findViewById(R.id.tv_to_address)).setText(bean.getEndPlaceStr());
        ((TextView) convertView.findViewById(R.id.tv_issue_time)).setText(bean.getPublishTimeStr());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getContacts());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getNote());
        return convertView;
    }
}
