/*
 * Shows one row per entry in a name array, each with an image slot. When the URI map holds a URI
 * under that row's name, getView hides the placeholder icon and text and has Glide load the URI,
 * resized and center-cropped, into the row's main image. The array and the map are both set from
 * outside and are read on every getView call.
 */
package com.briterel.logistics.Publish.Adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtils;

import java.util.HashMap;

public class NCFLVJoinAdapter extends BaseAdapter {
    /**
     * Row labels. Their order sets row positions, and each label is also the key into mUriHashMap.
     */
    private String [] mNames;
    /**
     * Maps a row label to its chosen image, and a null or missing value keeps the placeholder. It
     * must be set before rows are drawn, because getView reads it directly.
     */
    private HashMap<String,Uri> mUriHashMap;

    public void setUriHashMap(HashMap<String, Uri> uriHashMap) {
        mUriHashMap = uriHashMap;
    }

    public void setName(String[] name) {
        mNames = name;
    }

    @Override
    public int getCount() {
        return mNames==null?0:mNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so no state carries
        // over from an earlier row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncflv_applyjoinin, null);
        ViewHolder viewHolder = new ViewHolder(view);
        String name = mNames[position];
        Uri uri = mUriHashMap.get(name);
        if (uri != null){
            viewHolder.mIvWutuLvJoin.setVisibility(View.GONE);
            viewHolder.mTvWutuLvJoin.setVisibility(View.GONE);
            // The target size is 250 by 150 dp, turned into pixels for the current screen density
            // before Glide decodes the image.
            Glide.with(parent.getContext()).load(uri).
                    override(DensityUtils.dp2px(parent.getContext(),250),DensityUtils.dp2px(parent.getContext(),150)).
                    centerCrop().into(viewHolder.mIvHandcardLvJoin);
        }
        for (int i = 0; i < mNames.length; i++) {
            viewHolder.mTvWutuLvJoin.setText(mNames[position]);
        }
        return view;
    }

    /**
     * Looks up the row's main image and its placeholder icon and text once per inflated row.
     */
    class ViewHolder {
        protected ImageView mIvHandcardLvJoin;
        protected TextView mTvWutuLvJoin;
        protected ImageView mIvWutuLvJoin;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvHandcardLvJoin = (ImageView) rootView.findViewById(R.id.iv_handcard_lv_join);
            mIvWutuLvJoin = (ImageView) rootView.findViewById(R.id.iv_wutu_lv_join);
            mTvWutuLvJoin = (TextView) rootView.findViewById(R.id.tv_wutu_lv_join);
        }
    }
}
