/*
 * Feeds a ListView with one car photo per row from an array of image URLs. getView reuses a row
 * when its tag holds a ViewHolder, and otherwise inflates item_lv_car_image and attaches a new
 * holder. It then has Glide load the URL at that index into the holder's ImageView. The array
 * reference is stored as given, so changes to it show once the list redraws.
 */
package com.briterel.logistics.secondCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;

/**
 * 车辆详情里的车辆图片，一行一张
 */
public class LvCarImageAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mPicUrls;

    public LvCarImageAdapter(Context context, String[] picUrls) {
        mContext = context;
        mPicUrls = picUrls;
    }

    @Override
    public int getCount() {
        // A null array counts as zero rows, so the list shows empty instead of failing.
        return mPicUrls == null ? 0 : mPicUrls.length;
    }

    @Override
    public Object getItem(int i) {
        return mPicUrls[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The instanceof check also rejects a recycled view whose tag is missing or of another
        // type; such a view is replaced by a freshly inflated row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lv_car_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Glide first shows a thumbnail at 0.2 of full size and center-crops to fill the view.
        // Loading into a reused ImageView replaces that view's earlier request, so a scrolled row
        // does not keep the previous row's picture.
        Glide.with(mContext).load(mPicUrls[i])
                .thumbnail(0.2f)
                .centerCrop()
                .into(holder.mIvCarImage);
        return convertView;
    }

    static class ViewHolder {
        protected ImageView mIvCarImage;

        ViewHolder(View rootView) {
            mIvCarImage = (ImageView) rootView.findViewById(R.id.iv_item_lv_car_image);
        }
    }
}
