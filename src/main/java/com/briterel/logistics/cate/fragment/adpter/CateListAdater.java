/*
 * Binds restaurant entries to list rows. getView reuses a row when its tag holds a ViewHolder, or
 * else inflates a new row and caches its four child views in a holder set as the tag. It then
 * fills the name, address, prefixed phone and a Glide-loaded picture for that position. getCount,
 * getItem and getItemId all read the same held list, and the position doubles as the id.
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
import com.briterel.logistics.entityBean.TravelResBean;

import java.util.List;

/**
 * 美食页的饭店列表：图片、店名、地址、电话
 */
public class CateListAdater extends BaseAdapter {
    private List<TravelResBean.DataBean> list;

    public CateListAdater(List<TravelResBean.DataBean> list) {
        this.list = list;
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
        // The instanceof check also rejects a recycled row whose tag is null or of another type,
        // and such a row is replaced by a freshly inflated one.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cate_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        TravelResBean.DataBean bean = list.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvAddress.setText(bean.getAddress());
        viewHolder.tvTel.setText("电话：" + bean.getTel());
        // The placeholder shows while the picture loads, so a reused row does not keep showing the
        // previous entry's image in the meantime.
        Glide.with(parent.getContext())
                .load(bean.getPic())
                .centerCrop()
                .placeholder(R.drawable.holder)
                .into(viewHolder.ivPic);
        return convertView;
    }

    /**
     * Holds the four child views, looked up once per inflated row, so scrolling rebinds data
     * without repeating findViewById.
     */
    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvAddress;
        TextView tvTel;

        ViewHolder(View rootView) {
            ivPic = (ImageView) rootView.findViewById(R.id.iv_cate_list_pic);
            tvName = (TextView) rootView.findViewById(R.id.tv_cate_list_name);
            tvAddress = (TextView) rootView.findViewById(R.id.tv_cate_list_address);
            tvTel = (TextView) rootView.findViewById(R.id.tv_cate_list_tel);
        }
    }
}
