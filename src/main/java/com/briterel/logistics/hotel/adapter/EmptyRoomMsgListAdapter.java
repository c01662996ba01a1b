/*
 * Feeds a list with message rows of two kinds, chosen once by the constructor's tag: 0 shows
 * scenic-spot entries given through setResultBeen, and any other value reads the empty-room
 * entries given through setmData. getCount reads whichever list the tag picks, and getView binds
 * the matching bean into one shared row layout: age since creation, text, name, distance, a
 * circular avatar and an image grid. Tapping the call icon hands the row's contact number to
 * callPhone, which opens the dialer and, when CALL_PHONE isn't granted, also asks for it with
 * request code 100. Both lists are kept by reference, so callers change them and then notify the
 * adapter.
 */
package com.briterel.logistics.hotel.adapter;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.StreamList;
import com.briterel.logistics.entityBean.EmptyRoomListBean;
import com.briterel.logistics.entityBean.ScenicSportBean;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.SudokuUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 空房信息
 */

public class EmptyRoomMsgListAdapter extends BaseAdapter {
    /**
     * Empty-room rows, read whenever tag is not 0.
     */
    private List<EmptyRoomListBean.DataBean> mData;
    /**
     * Scenic-spot rows, read only when tag is 0.
     */
    private List<ScenicSportBean.DataBean> resultBeen;
    /**
     * One map instance is handed to SudokuUtils.addImages for every row of both kinds, so whatever
     * it holds lives across rows and recycled views.
     */
    private Map<String, ImageView> map = new HashMap<>();
    private Activity mActivity;
    /**
     * Fixes the data kind for the adapter's whole life; getView binds data only for the values 0
     * and 1.
     */
    private int tag;

    public EmptyRoomMsgListAdapter(Activity activity, int tag) {
        mActivity = activity;
        this.tag = tag;
    }


    public void setResultBeen(List<ScenicSportBean.DataBean> resultBeen) {
        this.resultBeen = resultBeen;
    }

    public void setmData(List<EmptyRoomListBean.DataBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // Starting at 0 means a list not yet set gives an empty view instead of a
        // NullPointerException.
        int size = 0;
        if (tag == 0) {
            if (resultBeen != null) {
                size = resultBeen.size();
            }
        } else {
            if (mData != null) {
                size = mData.size();
            }
        }

        return size;
    }

    /**
     * No item or id is exposed, so code reacting to a row must look up the bean in the list it
     * passed in.
     */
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
        ViewHolder viewHolder;
        // The holder is reused only when the recycled view carries one; any other tag, or none,
        // leads to a fresh inflate.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_room_msg_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        switch (tag) {
            case 0:
                final ScenicSportBean.DataBean bean = resultBeen.get(position);
                long cTime = bean.getCreate_time();
                // create_time is in seconds, so it is multiplied by 1000 to match
                // currentTimeMillis; a row created 90 seconds ago gives a difference of 90000 ms
                // for Date_Utils.preDate.
                long createTime = cTime * 1000;
                long time = System.currentTimeMillis();
                String preDate = Date_Utils.preDate((time - createTime));
                viewHolder.mTvCreateTime.setText(preDate);
                viewHolder.mTvMessage.setText(bean.getContent());
                viewHolder.mTvNameHotel.setText(bean.getScenicName());
                viewHolder.mTvDistanceHotel.setText(bean.getDistance());
                //  悬挂数据
                Glide.with(parent.getContext()).load(bean.getScenicthumb()).error(R.mipmap.touxiang).placeholder(R.mipmap.touxiang)
                        .bitmapTransform(new CropCircleTransformation(parent.getContext()))
                        .crossFade().thumbnail(0.2f).into(viewHolder.mIvAvatarScenicSpot);
                // Uses the same map and false flag as the room branch, so both kinds lay out their
                // pictures alike.
                SudokuUtils.addImages(viewHolder.mLlImages, bean.getPic(), mActivity, map, false);
                // The listener is replaced on every bind because a recycled row still holds the
                // previous row's listener; bean is final so the anonymous class can capture it.
                viewHolder.mIvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(bean.getContactMobile());
                    }
                });
                break;
            case 1:
                // Mirrors case 0 field by field, except the avatar comes from getThumb and the
                // pictures from getPic of the room bean.
                final EmptyRoomListBean.DataBean dataBean = mData.get(position);
                String pic = dataBean.getPic();
                String distance = dataBean.getDistance();
                String thumb = dataBean.getThumb();
                String content = dataBean.getContent();
                String hotelName = dataBean.getHotelName();
                long createTime1 = dataBean.getCreate_time();
                // Same seconds-to-milliseconds step as the scenic branch.
                long createTime2 = createTime1 * 1000;
                long time1 = System.currentTimeMillis();
                String preDate1 = Date_Utils.preDate((time1 - createTime2));
                viewHolder.mTvCreateTime.setText(preDate1);
                viewHolder.mTvMessage.setText(content);
                viewHolder.mTvNameHotel.setText(hotelName);
                Glide.with(parent.getContext()).load(thumb).error(R.mipmap.touxiang).placeholder(R.mipmap.touxiang)
                        .bitmapTransform(new CropCircleTransformation(parent.getContext()))
                        .crossFade().thumbnail(0.2f).into(viewHolder.mIvAvatarScenicSpot);
                viewHolder.mTvDistanceHotel.setText(distance);
                SudokuUtils.addImages(viewHolder.mLlImages, pic, mActivity, map, false);
                // Captures dataBean so the tap dials this row's contact, not one from an earlier
                // bind of the same view.
                viewHolder.mIvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(dataBean.getContactMobile());
                    }
                });
                break;
        }
        return convertView;
    }


    /**
     * Looks up the row's child views once per inflated layout so later binds skip findViewById.
     */
    static class ViewHolder {
        protected ImageView mIvAvatarScenicSpot;
        protected TextView mTvNameHotel;
        protected TextView mTvCreateTime;
        protected TextView mTvDistanceHotel;
        protected ImageView mIvCall;
        protected TextView mTvMessage;
        protected StreamList mLlImages;
        private LinearLayout mLlShareEmptyRoom;
        protected LinearLayout mLlPtrlisviewItem;

        ViewHolder(View converView) {
            initView(converView);
        }

        private void initView(View converView) {
            mIvAvatarScenicSpot = (ImageView) converView.findViewById(R.id.iv_avatar_scenic_spot);
            mTvNameHotel = (TextView) converView.findViewById(R.id.tv_name_hotel);
            mTvCreateTime = (TextView) converView.findViewById(R.id.tv_create_time);
            mTvDistanceHotel = (TextView) converView.findViewById(R.id.tv_distance_hotel);
            mIvCall = (ImageView) converView.findViewById(R.id.iv_call);
            mTvMessage = (TextView) converView.findViewById(R.id.tv_message);
            mLlImages = (StreamList) converView.findViewById(R.id.ll_images);
            mLlShareEmptyRoom = (LinearLayout) converView.findViewById(R.id.ll_share_empty_room);
            mLlPtrlisviewItem = (LinearLayout) converView.findViewById(R.id.ll_ptrlisview_item);
        }
    }

    // 使用隐式意图拨打电话
    private void callPhone(String string) {
        // 检查是否有拨打电话的权限
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // 有拨打电话的权限
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + string));
            // ACTION_DIAL needs no permission, so the dialer is also opened when CALL_PHONE is
            // missing, after the permission is requested with code 100.
            mActivity.startActivity(intent);
        } else {
            // 没有拨打电话的权限，需要手动获取
            // 提示获取的信息
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 100);
            mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + string)));
        }
    }
}
