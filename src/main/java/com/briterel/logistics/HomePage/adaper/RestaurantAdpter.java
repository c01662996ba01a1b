/*
 * BaseAdapter for a ListView of NearReturBean items that recycles row views through a ViewHolder
 * stored in each row's tag. getView fills the name and price text and starts a Glide load of the
 * item's picture. A null list counts as empty.
 */
package com.briterel.logistics.HomePage.adaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.NearReturBean;

import java.util.List;

/**
 * 餐厅详情页的菜品列表：图片、名称、价格
 */
public class RestaurantAdpter extends BaseAdapter {
    private List<NearReturBean> data;

    public RestaurantAdpter(List<NearReturBean> data) {
        this.data = data;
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
        // Row ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The instanceof check also rejects a recycled view with no tag or a tag of another type,
        // so only rows inflated here are reused.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_food, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        NearReturBean bean = data.get(position);
        viewHolder.tvName.setText(bean.getName());
        // The price is the yuan sign followed by whatever getPrice returns, with no formatting.
        viewHolder.tvPrice.setText("￥" + bean.getPrice());
        // Glide is handed the row's own ImageView, so a recycled row's earlier request is
        // replaced, and the holder drawable shows until the picture loads.
        Glide.with(parent.getContext())
                .load(bean.getFood_pic())
                .centerCrop()
                .placeholder(R.drawable.holder)
                .into(viewHolder.ivPic);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View rootView) {
            ivPic = (ImageView) rootView.findViewById(R.id.iv_food_pic);
            tvName = (TextView) rootView.findViewById(R.id.tv_food_name);
            tvPrice = (TextView) rootView.findViewById(R.id.tv_food_price);
        }
    }
}
