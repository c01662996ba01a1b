/*
 * Feeds a grid with image Uris: each cell inflates the item layout only when no recycled view is
 * given, then has Glide load the Uri at that position, center-cropped, into the cell's image view.
 * The list is kept by reference, so changes the caller makes to it appear the next time the grid
 * rebinds.
 */
package com.briterel.logistics.cate.fragment.adpter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;

import java.util.List;

/**
 * 发布美食页已上传图片的九宫格
 */
public class CateInfoAdater extends BaseAdapter {
    private List<Uri> list;

    public CateInfoAdater(List<Uri> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing on size().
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cate_info_img, parent, false);
        }
        // No holder is cached, so the image view is looked up again on every bind, including for
        // recycled cells.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_cate_info_img);
        Glide.with(parent.getContext()).load(list.get(position)).centerCrop().into(imageView);
        return convertView;
    }
}
