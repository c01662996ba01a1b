/*
 * Shows every scenic spot in a list set by the caller, one row each. Each row shows the spot's
 * name, its address, its distance with "km" appended, a price divided by 100, and the first of its
 * images. Rows are reused through a holder kept in each view's tag. A null list gives zero rows.
 */
package com.briterel.logistics.scenicSpot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ScenicSpotAllListBean;

import java.util.List;

/**
 * 景区模块，全部景点展示页面的 数据适配器。
 */
public class LvScenicSpotAllAdapter extends BaseAdapter {
    private Context mContext;
    private List<ScenicSpotAllListBean.DataBean> mScenicData;

    public LvScenicSpotAllAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference and read later by getCount and getView.
     */
    public void setScenicData(List<ScenicSpotAllListBean.DataBean> scenicData) {
        mScenicData = scenicData;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero rows.
        return mScenicData == null ? 0 : mScenicData.size();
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
        View itemView = convertView;
        ViewHolder viewHolder;
        // A recycled view is reused only when its tag holds this adapter's holder. Otherwise a new
        // row is inflated and tagged.
        if (itemView == null || !(itemView.getTag() instanceof ViewHolder)) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_spot_all_list, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        /**
         * 给每一个 item中的子控件赋值数据。
         */
        ScenicSpotAllListBean.DataBean dataBean = mScenicData.get(position);
        viewHolder.mTvScenicSpotAllListTitle.setText(dataBean.getName());    //标题
        viewHolder.mTvScenicSpotAllList.setText(dataBean.getAddress());     //地址
        viewHolder.mTvDistance.setText(dataBean.getDistance()+"km");        //距离
        // The stored price is divided by 100 for display, so a value of 2500 shows as 25 between
        // the currency sign and 元.
        viewHolder.mTvPrice.setText("￥"+dataBean.getPrice()/100+"元");     //价格
        String pic=dataBean.getPic();
        // pic must be non-null here. For a value such as "a.jpg,b.jpg", only a.jpg is loaded.
        boolean boo=pic.contains(",");  //多个图片的情况，是根据“,”拼接起来的图片路径。
        if (boo)
        {      String[] str=pic.split(",");
            // centerCrop scales the image to fill the view and crops whatever overflows.
            Glide.with(mContext).load(str[0]).thumbnail(0.2f).centerCrop().into(viewHolder.mVideoView);        //加载第一个图片。
        }else {
            Glide.with(mContext).load(pic).thumbnail(0.2f).centerCrop().into(viewHolder.mVideoView);
        }
        return itemView;
    }

    /**
     * Caches one row's image, title, address, distance and price views, plus two container
     * layouts.
     */
    static class ViewHolder {
        protected ImageView mVideoView;
        protected TextView mTvScenicSpotAllListTitle;
        protected TextView mTvScenicSpotAllList;
        private TextView mTvDistance;
        private TextView mTvPrice;
        protected RelativeLayout linearlayout2;
        protected LinearLayout linearlayout1;
        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mVideoView = (ImageView) rootView.findViewById(R.id.vv_scenic_spot_all_list);
            linearlayout2 = (RelativeLayout) rootView.findViewById(R.id.scenic_sport_ll_2);
            linearlayout1 = (LinearLayout) rootView.findViewById(R.id.scenic_sport_ll_1);
            mTvScenicSpotAllListTitle = (TextView) rootView.findViewById(R.id.tv_scenic_spot_all_list_title);
            mTvScenicSpotAllList = (TextView) rootView.findViewById(R.id.tv_scenic_spot_all_list);
            mTvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
            mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);
        }
    }
}
