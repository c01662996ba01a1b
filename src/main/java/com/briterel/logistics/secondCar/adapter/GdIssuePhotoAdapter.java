/*
 * Shows a list of local image files as square thumbnail cells. The caller supplies the files
 * through setPhotos and the row count follows that list. Each getView reuses a holder cached in
 * the row's tag and has Glide load the file, center-cropped, resized to 60 dp square and
 * cross-faded, with a half-resolution preview shown first.
 */
package com.briterel.logistics.secondCar.adapter;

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

public class GdIssuePhotoAdapter extends BaseAdapter {
    private List<File> photos;

    private Context mContext;

    public GdIssuePhotoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself; there is no notifyDataSetChanged here, so the caller must
     * refresh the view after setting or changing photos.
     */
    public void setPhotos(List<File> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never indexes photos before setPhotos is called.
        return photos == null ? 0 : photos.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row is reused only when its tag holds this adapter's holder; otherwise a new
        // row is inflated and tagged.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_issue_photo_gd, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        File file = photos.get(i);
        // thumbnail(0.5f) shows a half-resolution load first, then swaps in the full load at the
        // override size.
        Glide.with(mContext).load(Uri.fromFile(file))
                .centerCrop()
                .crossFade()
                .override(DensityUtil.dip2px(mContext, 60), DensityUtil.dip2px(mContext, 60))
                .thumbnail(0.5f)
                .into(holder.mIvItemIssuePhotoGd);

        return convertView;
    }


    static class ViewHolder {
        protected ImageView mIvItemIssuePhotoGd;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvItemIssuePhotoGd = (ImageView) rootView.findViewById(R.id.iv_item_issue_photo_gd);
        }
    }
}
