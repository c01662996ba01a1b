/*
 * Binds food posts to list rows. Each row shows the restaurant, distance, text, post time, a
 * thumbnail, up to three pictures and a call button. getView reuses a tagged ViewHolder or
 * inflates and tags a new one, then rebinds every field for the position. The phone number travels
 * on the call button's tag. The one listener given to the constructor is set on every row's
 * button, so that listener has to read the number from the clicked view's tag.
 */
package com.briterel.logistics.cate.fragment.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.CateMsgBean;
import com.briterel.logistics.utils.Date_Utils;

import java.util.List;

/**
 * 美食信息列表：饭店、内容、最多三张图片和拨号按钮。拨号按钮的tag是电话号码，点击交给传入的监听
 */
public class CateMsgAdater extends BaseAdapter {
    private List<CateMsgBean.DataBean> list;
    /**
     * Shared by all rows, which it can tell apart only through the tag on the clicked button.
     */
    private View.OnClickListener onClickListener;

    public CateMsgAdater(List<CateMsgBean.DataBean> list, View.OnClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cate_msg, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        CateMsgBean.DataBean bean = list.get(position);
        viewHolder.tvName.setText(bean.getRestaurantName());
        viewHolder.tvDistance.setText(bean.getDistance());
        viewHolder.tvContent.setText(bean.getContent());
        // create_time is in seconds
        viewHolder.tvTime.setText(Date_Utils.getDataString(bean.getCreate_time() * 1000, "yyyy-MM-dd HH:mm"));
        Glide.with(parent.getContext()).load(bean.getThumb()).centerCrop()
                .placeholder(R.drawable.holder).into(viewHolder.ivThumb);
        // pic holds the image urls joined by ","
        String[] pics = bean.getPic() == null || bean.getPic().length() == 0 ? new String[0] : bean.getPic().split(",");
        // Every slot is reset on each bind, because a reused row may still have slots made visible
        // by an earlier post. Slots past the pictures present are INVISIBLE rather than GONE, so
        // they keep their space. With two urls the third slot is hidden, and urls after the third
        // are ignored.
        for (int i = 0; i < viewHolder.ivPics.length; i++) {
            if (i < pics.length) {
                viewHolder.ivPics[i].setVisibility(View.VISIBLE);
                Glide.with(parent.getContext()).load(pics[i]).centerCrop().into(viewHolder.ivPics[i]);
            } else {
                viewHolder.ivPics[i].setVisibility(View.INVISIBLE);
            }
        }
        // Tag and listener are both set on every bind; otherwise a reused row would dial the
        // previous post's number.
        viewHolder.ivCallPhone.setTag(bean.getContactMobile());
        viewHolder.ivCallPhone.setOnClickListener(onClickListener);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivThumb;
        TextView tvName;
        TextView tvDistance;
        TextView tvContent;
        TextView tvTime;
        ImageView[] ivPics = new ImageView[3];
        ImageView ivCallPhone;

        ViewHolder(View rootView) {
            ivThumb = (ImageView) rootView.findViewById(R.id.iv_cate_msg_thumb);
            tvName = (TextView) rootView.findViewById(R.id.tv_cate_msg_name);
            tvDistance = (TextView) rootView.findViewById(R.id.tv_cate_msg_distance);
            tvContent = (TextView) rootView.findViewById(R.id.tv_cate_msg_content);
            tvTime = (TextView) rootView.findViewById(R.id.tv_cate_msg_time);
            ivPics[0] = (ImageView) rootView.findViewById(R.id.iv_cate_msg_pic1);
            ivPics[1] = (ImageView) rootView.findViewById(R.id.iv_cate_msg_pic2);
            ivPics[2] = (ImageView) rootView.findViewById(R.id.iv_cate_msg_pic3);
            ivCallPhone = (ImageView) rootView.findViewById(R.id.iv_call_phone);
        }
    }
}
