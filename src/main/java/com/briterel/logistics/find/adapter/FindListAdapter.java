/*
 * Supplies a fixed four-row list in which every row is built from one shared item layout, with a
 * video layout inflated into its video frame, and rows differ only in which optional media view is
 * made visible. getItemViewType maps positions 0 and 2 to type A, 1 to B and 3 to C, and getView
 * uses that type to choose what to show. Each row's ViewHolder is stored as the view's tag, so a
 * recycled row skips inflation and view lookups. The holder also carries the row's liked flag,
 * which getView resets on every bind and the click listener toggles, so the liked state does not
 * survive rebinding.
 */
package com.briterel.logistics.find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.briterel.logistics.R;

/**
 * 发现界面ListView的adapter
 */
public class FindListAdapter extends BaseAdapter {

    /**
     * Type constants returned by getItemViewType; they must stay within 0 to getViewTypeCount()
     * minus one because ListView uses them to index its pools of recycled views.
     */
    final int TYPE_A = 0;
    final int TYPE_B = 1;
    final int TYPE_C = 2;

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (A, B and C),
        // otherwise ListView could hand a recycled row to the wrong type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of 4, positions 0 and 2 give A, position 1 gives B, and position 3 falls
        // through to C.
        if (position == 0 || position == 2) {
            return TYPE_A;
        } else if (position == 1) {
            return TYPE_B;
        } else {
            return TYPE_C;
        }
    }

    /**
     * Used to load the icon drawables and to show toasts from the click listeners.
     */
    private Context mContext;
    public FindListAdapter(Context context) {
        mContext=context;
    }

    @Override
    public int getCount() {
        // The row count is fixed; getItem returns null and getItemId returns 0, so the adapter
        // holds no data model.
        return 4;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        View rootView = convertView;
        final ViewHolder viewHolder;
        // A new row is built when nothing can be recycled or the recycled view has no ViewHolder
        // tag; otherwise the tag saves the findViewById calls.
        if (rootView == null || !(rootView.getTag() instanceof ViewHolder)) {
            // Inflated with a null parent, so the layout params on the root of the item layout are
            // not resolved against the list.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_list, null);
            // The video layout is inflated into the row's video frame; the holder keeps its
            // VideoView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, (ViewGroup) rootView.findViewById(R.id.fl_find_list_video));
            // The holder needs both views because the VideoView is found in the separately
            // inflated video layout, not in the row root.
            viewHolder = new ViewHolder(rootView, inflate);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rootView.getTag();
        }

        // Every bind sets the unliked icon and clears the flag, so a recycled row never shows the
        // liked state of the row it displayed before.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.find_home_weidianzan);
        // setCompoundDrawables draws nothing without explicit bounds; 33 by 33 pixels here, the
        // same size the toggle below uses.
        drawable.setBounds(0, 0, 33, 33);
        viewHolder.mTvFindLsitDzCount.setCompoundDrawables(drawable,null,null,null);
        viewHolder.mLiked = false;

        // Type A leaves both media views at the visibility given by the layout; B shows the
        // picture and C shows the video.
        switch (itemViewType) {
            case TYPE_A:
                break;
            case TYPE_B:
                viewHolder.mIvFindListPicture.setVisibility(View.VISIBLE);
                break;
            case TYPE_C:
                viewHolder.mVideoFindList.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are replaced on every bind and capture the final position, so for the last row
        // the toast text ends with 3.
        viewHolder.mRlFindListZf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"转发"+position,Toast.LENGTH_SHORT).show();
            }
        });

        viewHolder.mRlFindListPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"评价"+position,Toast.LENGTH_SHORT).show();
            }
        });
        // viewHolder is final and shared with this listener, so a tap flips the flag on the holder
        // of the row that was tapped.
        viewHolder.mRlFindListDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this row's flag and swaps the icon between liked and unliked, keeping the
                // same 33x33 bounds.
                if(!viewHolder.mLiked){
                    viewHolder.mLiked = true;
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.find_home_dianzan);
                    drawable.setBounds(0, 0, 33, 33);
                    viewHolder.mTvFindLsitDzCount.setCompoundDrawables(drawable,null,null,null);
                }else{
                    viewHolder.mLiked = false;
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.find_home_weidianzan);
                    drawable.setBounds(0, 0, 33, 33);
                    viewHolder.mTvFindLsitDzCount.setCompoundDrawables(drawable,null,null,null);
                }

            }
        });

        return rootView;
    }


    /**
     * Caches one row's child views and its liked state; one instance per inflated row, attached as
     * that row's tag.
     */
    static class ViewHolder {
        protected ImageView mIvFindListHead;
        protected TextView mTvFindListName;
        protected TextView mTvFindListDate;
        protected TextView mTvFindListTitle;
        protected TextView mTvFindListContent;
        protected TextView mTvFindLsitZfCount;
        protected RelativeLayout mRlFindListZf;
        protected TextView mTvFindListPlCount;
        protected RelativeLayout mRlFindListPl;
        protected TextView mTvFindLsitDzCount;
        protected RelativeLayout mRlFindListDz;
        protected ImageView mIvFindListPicture;
        protected VideoView mVideoFindList;
        /**
         * Per-row liked flag, reset to false on each bind and flipped by the click listener.
         */
        protected boolean mLiked;

        ViewHolder(View rootView, View inflate) {
            initView(rootView, inflate);
        }

        private void initView(View rootView, View inflate) {
            this.mIvFindListHead = (ImageView) rootView.findViewById(R.id.iv_find_list_head);
            this.mTvFindListName = (TextView) rootView.findViewById(R.id.tv_find_list_name);
            this.mTvFindListDate = (TextView) rootView.findViewById(R.id.tv_find_list_date);
            this.mIvFindListPicture = (ImageView) rootView.findViewById(R.id.iv_find_list_picture);
            this.mTvFindListTitle = (TextView) rootView.findViewById(R.id.tv_find_list_title);
            this.mTvFindListContent = (TextView) rootView.findViewById(R.id.tv_find_list_content);
            this.mTvFindLsitZfCount = (TextView) rootView.findViewById(R.id.tv_find_lsit_zf_count);
            this.mRlFindListZf = (RelativeLayout) rootView.findViewById(R.id.rl_find_list_zf);
            this.mTvFindListPlCount = (TextView) rootView.findViewById(R.id.tv_find_list_pl_count);
            this.mRlFindListPl = (RelativeLayout) rootView.findViewById(R.id.rl_find_list_pl);
            this.mTvFindLsitDzCount = (TextView) rootView.findViewById(R.id.tv_find_lsit_dz_count);
            this.mRlFindListDz = (RelativeLayout) rootView.findViewById(R.id.rl_find_list_dz);
            // Looked up in the inflated video layout; every other view comes from the row root.
            this.mVideoFindList = (VideoView) inflate.findViewById(R.id.video_find_list);
        }
    }
}
