/*
 * Read-only list adapter for the user's published entries. Each MyReleaseBean.DataBean becomes one
 * row showing start place, end place, title and publish time. The list is fixed at construction
 * and held by reference, so the caller's later edits to it appear after notifyDataSetChanged. Rows
 * are recycled through a ViewHolder stored in the view tag.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyReleaseBean;

import java.util.List;

public class ReleaseListviewAdapter extends BaseAdapter {
    /**
     * The very list the caller passed in, not a copy; null is allowed and getCount turns it into
     * zero rows.
     */
    private List<MyReleaseBean.DataBean> mDataBeen;

    public ReleaseListviewAdapter(List<MyReleaseBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        return mDataBeen == null?0:mDataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data cannot be fetched back through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the holder from a recycled row's tag; only freshly inflated rows pay for the
        // findViewById lookups.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Indexes the list directly, relying on the list view asking only for positions below
        // getCount.
        MyReleaseBean.DataBean dataBean = mDataBeen.get(position);
        viewHolder.mTvReleaseLvStart.setText(dataBean.getStartPlace());//发布开始
        viewHolder.mTvReleaseLvEnd.setText(dataBean.getEndPlace());//发布结束
        viewHolder.mTvReleaseLvIntro.setText(dataBean.getTitle());//发布简介
        viewHolder.mTvReleaseLvTime.setText(dataBean.getPublishTime());//发布时间
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvReleaseLvStart;
        protected ImageView mIvReleaseLvStartEnd;
        protected TextView mTvReleaseLvEnd;
        protected TextView mTvReleaseLvIntro;
        protected TextView mTvReleaseLvTime;


        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvReleaseLvStart = (TextView) rootView.findViewById(R.id.tv_release_lv_start);
            mIvReleaseLvStartEnd = (ImageView) rootView.findViewById(R.id.iv_release_lv_start_end);
            mTvReleaseLvEnd = (TextView) rootView.findViewById(R.id.tv_release_lv_end);
            mTvReleaseLvIntro = (TextView) rootView.findViewById(R.id.tv_release_lv_intro);
            mTvReleaseLvTime = (TextView) rootView.findViewById(R.id.tv_release_lv_time);
        }
    }
}
