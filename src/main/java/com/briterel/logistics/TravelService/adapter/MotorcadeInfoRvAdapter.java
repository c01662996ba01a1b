/*
 * Shows one vehicle picture per row from the list of picture addresses given at construction. Row
 * views are reused through a ViewHolder kept in each view's tag. Glide fetches, previews and crops
 * each picture into the row's ImageView.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;

import java.util.List;

/**
 * 车队详情的车辆图片，一行一张
 */
public class MotorcadeInfoRvAdapter extends BaseAdapter {
    /**
     * Passed to Glide for each load. Inflation uses the parent view's context instead.
     */
    private Context context;
    /**
     * Picture addresses. The count is read straight from this list, so it must not be null.
     */
    private List<String> pics;

    public MotorcadeInfoRvAdapter(Context context, List<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view is reused only when its tag is this adapter's holder; any other view is
        // replaced by a freshly inflated row with a new holder attached.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_motorcade_info_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // thumbnail(0.2f) shows a fifth-size preview while the full picture loads; centerCrop then
        // fills the ImageView, cutting the overflow.
        Glide.with(context).load(pics.get(position))
                .thumbnail(0.2f)
                .centerCrop()
                .into(viewHolder.ivPhoto);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View view) {
            ivPhoto = (ImageView) view.findViewById(R.id.iv_item_motorcade_photo);
        }
    }
}
