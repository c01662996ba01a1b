/*
 * Lists one of three recommendation categories from a shared result bean: scenic spots, car
 * entries or agencies, selected by an integer tag of 0, 1 or 2. Callers set the bean and the tag.
 * getCount then picks the matching sublist into a field, and getView reads rows from that field,
 * so getCount must run for the current tag before getView does. Each row shows a thumbnail loaded
 * with Glide, a name, a phone number and an address. Tapping the call icon of a car row opens the
 * dialer with that entry's number.
 */
package com.briterel.logistics.scenicSpot.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.utils.ScenicCodeUtils;

import java.util.List;

/**
 * 景区模块，推荐更多页面，数据适配器。
 */
public class LvScenicRecommendAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds all three sublists. While it is null, getCount reports zero rows.
     */
    private ScenicSpotRecommend.ResultBean mRecommendMoreBean;
    /**
     * These three lists are filled by getCount for their tag, and getView then reads them without
     * fetching again.
     */
    private List<ScenicSpotRecommend.ResultBean.ScenicListSpotBean> mScenicSpotList;
    private List<ScenicSpotRecommend.ResultBean.CarListBean> mCarList;
    private List<ScenicSpotRecommend.ResultBean.AgencyListBean> mAgencyList;
    /**
     * 0 selects spots, 1 cars and 2 agencies. Any other value gives a count of zero.
     */
    private int recommendTag;
    /**
     * These four fields are scratch values for the row being bound. They are overwritten on each
     * getView call and only hold one row's data at a time.
     */
    private String thumb;
    private String name;
    private String mobile;
    private String address;

    public LvScenicRecommendAdapter(Context context) {
        mContext = context;
    }

    /**
     * The new bean is used the next time the list calls getCount.
     */
    public void setRecommendMoreBean(ScenicSpotRecommend.ResultBean recommendMoreBean) {
        mRecommendMoreBean = recommendMoreBean;
    }

    public void setRecommendTag(int recommendTag) {
        this.recommendTag = recommendTag;
    }

    @Override
    public int getCount() {
        // Example: with tag 1 and a car list of four entries, this returns 4 and leaves that list
        // in mCarList for getView to read.
        if (mRecommendMoreBean != null) {
            switch (recommendTag) {
                case 0:
                    mScenicSpotList = mRecommendMoreBean.getScenicSpotList();
                    return mScenicSpotList.size();
                case 1:
                    mCarList = mRecommendMoreBean.getCarList();
                    return mCarList.size();
                case 2:
                    mAgencyList = mRecommendMoreBean.getAgencyList();
                    return mAgencyList.size();
            }
        }
        return 0;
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
        if (itemView == null || !(itemView.getTag() instanceof ViewHolder)) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_recommend, null);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        // Each case reads the sublist that getCount cached for the same tag.
        switch (recommendTag)
        {
            case 0:
                ScenicSpotRecommend.ResultBean.ScenicListSpotBean scenicListSpotBean = mScenicSpotList.get(position);
                thumb = scenicListSpotBean.getThumb();
                name = scenicListSpotBean.getName();
                mobile = scenicListSpotBean.getContact_mobile();
                // Only scenic-spot addresses are passed through ScenicCodeUtils with the context.
                // Car and agency addresses are shown as received.
                address = ScenicCodeUtils.initJsonData(mContext, scenicListSpotBean.getAddress());
                break;
            case 1:
                // Only the car branch sets the call icon visible.
                viewHolder.mIvRecommendCall.setVisibility(View.VISIBLE);
                ScenicSpotRecommend.ResultBean.CarListBean carListBean = mCarList.get(position);
                thumb = carListBean.getThumb();
                name = carListBean.getName();
                mobile = carListBean.getContact_mobile();
                address = carListBean.getAddress();
                break;
            case 2:
                ScenicSpotRecommend.ResultBean.AgencyListBean agencyListBean = mAgencyList.get(position);
                thumb = agencyListBean.getThumb();
                name = agencyListBean.getName();
                mobile = agencyListBean.getContact_mobile();
                address = agencyListBean.getAddress();
                break;
        }

        /**
         *给UI赋值数据，加载图片
         */
        viewHolder.mTvRecommendName.setText(name);
        viewHolder.mTvRecommendMob.setText(mobile);
        viewHolder.mTvRecommendAddress.setText(address);
        // Glide first shows a copy at 20% of full size, then the full image, in the row's
        // thumbnail view.
        Glide.with(mContext).load(thumb).thumbnail(0.2f).into(viewHolder.mIvRecommendThumb);

        // The tag is read when the icon is tapped, not when the row is bound. Only tag 1 dials,
        // using the car at this row's position.
        viewHolder.mIvRecommendCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (recommendTag)
                {
                    case 1:
                        callPhone(mCarList.get(position).getContact_mobile());
                        break;
                }

            }
        });

        return itemView;
    }
    /**
     *  调用方法，拨打电话
     */
    private void callPhone(String phone) {
        // ACTION_DIAL only fills in the number in the dialer. So in both branches the dialer opens
        // at once, and in the ungranted branch it opens without waiting for the result of the
        // permission request.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            //具有权限
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        } else {
            //不具有权限，申请拨打电话权限
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 100);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        }
    }

    /**
     * Caches the thumbnail, name, phone, address and call views of one row.
     */
    static class ViewHolder {
        protected ImageView mIvRecommendThumb;  //头像
        protected TextView mTvRecommendName;    //名称
        protected TextView mTvRecommendMob;      //电话
        protected TextView mTvRecommendAddress;    //地址
        protected ImageView mIvRecommendCall;       //拨打电话

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvRecommendThumb = (ImageView) rootView.findViewById(R.id.iv_recommend_thumb);
            mTvRecommendName = (TextView) rootView.findViewById(R.id.tv_recommend_name);
            mTvRecommendMob = (TextView) rootView.findViewById(R.id.tv_recommend_mob);
            mTvRecommendAddress = (TextView) rootView.findViewById(R.id.tv_recommend_address);
            mIvRecommendCall = (ImageView) rootView.findViewById(R.id.iv_recommend_call);
        }
    }
}
