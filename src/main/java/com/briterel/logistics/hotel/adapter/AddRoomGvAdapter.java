/*
 * Grid adapter that draws each Uri of a caller-supplied list as a square, center-cropped image
 * loaded with Glide. The list is stored as given and not copied, so the caller changes it and then
 * calls notifyDataSetChanged to refresh the grid.
 */
package com.briterel.logistics.hotel.adapter;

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
 * 房间/景点图片格子：本地图片或已上传图片的地址
 */
public class AddRoomGvAdapter extends BaseAdapter {
    private List<Uri> uris;

    public AddRoomGvAdapter(List<Uri> uris) {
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
        // A recycled row is reused only when its tag is this adapter's ViewHolder; any other view
        // is replaced by a freshly inflated one.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_room_gv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The converted size is used as both width and height in override, so Glide decodes each
        // image at the cell size and not at full resolution.
        int size = DensityUtil.dip2px(parent.getContext(), 80);
        Glide.with(parent.getContext()).load(uris.get(position))
                .centerCrop()
                .override(size, size)
                .into(viewHolder.ivRoom);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivRoom;

        ViewHolder(View view) {
            ivRoom = (ImageView) view.findViewById(R.id.iv_item_add_room_gv);
        }
    }
}
