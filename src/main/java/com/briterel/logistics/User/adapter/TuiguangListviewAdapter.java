/*
 * Lists the user's referrals, each row showing a round avatar, a real name and a mobile number.
 * The list starts out null and shows no rows until setData supplies data. Recycled rows keep a
 * ViewHolder in their tag. Each bind loads that row's avatar through Glide with a cross-fade and a
 * circle transform.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyPopuBean;
import com.briterel.logistics.utils.GlideCircleTransform;

import java.util.List;

/**
 * 我的推广列表，每行显示头像、姓名和手机号
 */
public class TuiguangListviewAdapter extends BaseAdapter {
    /**
     * Null until setData; getCount reads that as zero rows.
     */
    private List<MyPopuBean.ResultBean.DataBean> mData;

    /**
     * 只替换列表引用，需要调用notifyDataSetChanged刷新
     */
    public void setData(List<MyPopuBean.ResultBean.DataBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing in the list view.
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
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            // Only views holding this adapter's ViewHolder are reused.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renmai_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        MyPopuBean.ResultBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvRenmaiName.setText(dataBean.getRealName());
        viewHolder.mTvRenmaiPhone.setText(dataBean.getMobile());
        // The avatar is faded in and cropped to a circle by GlideCircleTransform; loading into a
        // reused ImageView replaces its earlier request.
        Glide.with(parent.getContext())
                .load(dataBean.getAvatar())
                .crossFade()
                .transform(new GlideCircleTransform(parent.getContext()))
                .into(viewHolder.mIvRenmaiHead);
        return convertView;
    }

    /**
     * Caches the avatar, name and phone views for each row.
     */
    static class ViewHolder {
        protected ImageView mIvRenmaiHead;
        protected TextView mTvRenmaiName;
        protected TextView mTvRenmaiPhone;

        ViewHolder(View rootView) {
            mIvRenmaiHead = (ImageView) rootView.findViewById(R.id.iv_renmai_head);
            mTvRenmaiName = (TextView) rootView.findViewById(R.id.tv_renmai_name);
            mTvRenmaiPhone = (TextView) rootView.findViewById(R.id.tv_renmai_phone);
        }
    }
}
