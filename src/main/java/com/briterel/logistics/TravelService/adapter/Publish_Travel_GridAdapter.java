/*
 * Shows the local photo files chosen on a publish page as a grid of square thumbnails. The file
 * list is handed over through setPhotos after construction. Each cell turns its File into a file
 * Uri for Glide and decodes it centre-cropped at a fixed size. Cells are reused through a
 * ViewHolder kept in the view tag.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtil;

import java.io.File;
import java.util.List;

/**
 * 发布页选中的图片（本地文件）九宫格
 */
public class Publish_Travel_GridAdapter extends BaseAdapter {
    /**
     * Used for Glide and for the dp-to-pixel conversion; inflation uses the parent's context
     * instead.
     */
    private Context context;
    private List<File> photos;

    public Publish_Travel_GridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference only. notifyDataSetChanged is needed before the grid reflects the new
     * files.
     */
    public void setPhotos(List<File> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // Zero cells until setPhotos supplies a list, so getView never reads a null list.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_travel_gv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // DensityUtil converts 80dp to pixels for this screen, and Glide decodes each photo at
        // that square size rather than at full resolution.
        int size = DensityUtil.dip2px(context, 80);
        // Uri.fromFile builds a file-scheme Uri from the file's path so Glide can read the local
        // image.
        Glide.with(context).load(Uri.fromFile(photos.get(position)))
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
