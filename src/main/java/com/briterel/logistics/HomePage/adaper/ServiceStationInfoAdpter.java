/*
 * BaseAdapter that lists ServiceStationBean entries with a picture, name, address and phone,
 * reusing rows through a ViewHolder stored as the row's tag. It takes a Context and uses it both
 * for inflating rows and for Glide. A null list counts as empty.
 */
package com.briterel.logistics.HomePage.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ServiceStationBean;

import java.util.List;

/**
 * 服务站详情页下方的周边餐厅列表：图片、名称、地址、电话
 */
public class ServiceStationInfoAdpter extends BaseAdapter {
    private List<ServiceStationBean> data;
    private Context context;

    /**
     * context serves both for inflating rows and for Glide.with, which ties each image request to
     * that context's lifecycle.
     */
    public ServiceStationInfoAdpter(List<ServiceStationBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a view tagged with a ViewHolder is reused; any other recycled view is passed over
        // and a fresh row is inflated.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station_restaurant, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ServiceStationBean bean = data.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvAddress.setText(bean.getAddress());
        // The phone line is the label 电话： plus getTel(); a null value shows as the text null
        // through string concatenation.
        viewHolder.tvTel.setText("电话：" + bean.getTel());
        // The picture loads asynchronously with center cropping, and the holder drawable shows
        // until it arrives.
        Glide.with(context)
                .load(bean.getPic())
                .centerCrop()
                .placeholder(R.drawable.holder)
                .into(viewHolder.ivPic);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvAddress;
        TextView tvTel;

        /**
         * The four child views are looked up once, when the row is inflated.
         */
        ViewHolder(View rootView) {
            ivPic = (ImageView) rootView.findViewById(R.id.iv_station_restaurant_pic);
            tvName = (TextView) rootView.findViewById(R.id.tv_station_restaurant_name);
            tvAddress = (TextView) rootView.findViewById(R.id.tv_station_restaurant_address);
            tvTel = (TextView) rootView.findViewById(R.id.tv_station_restaurant_tel);
        }
    }
}
