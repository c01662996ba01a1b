/*
 * Backs a grid of picked images given as Uris. Each cell loads its Uri through Glide,
 * centre-cropped and decoded at a fixed square size. The list is held by reference, so removals
 * the page makes to it appear after notifyDataSetChanged.
 */
package com.briterel.logistics.TravelService.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtil;

import java.util.List;

/**
 * 车队发布的图片格子，点击某格由页面询问删除
 */
public class PublishMotorGvAdapter extends BaseAdapter {
    /**
     * Held as given, not copied: the caller's edits to this list change the count and the cells.
     */
    private List<Uri> uris;

    public PublishMotorGvAdapter(List<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public int getCount() {
        return uris.size();
    }

    @Override
    public Object getItem(int position) {
        return uris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view is reused only if it carries this adapter's holder; otherwise a new cell
        // is inflated and tagged.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_travel_gv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // DensityUtil turns 80dp into pixels for the screen, so the picture is decoded at that
        // size and not at its full resolution.
        int size = DensityUtil.dip2px(parent.getContext(), 80);
        // Glide is bound to the parent's context here, since the adapter keeps no context of its
        // own.
        Glide.with(parent.getContext()).load(uris.get(position))
                .centerCrop()
                .override(size, size)
                .into(viewHolder.ivPhoto);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View view) {
            ivPhoto = (ImageView) view.findViewById(R.id.iv_item_publish_travel_gv);
        }
    }
}
