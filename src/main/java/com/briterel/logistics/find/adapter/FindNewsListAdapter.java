/*
 * Supplies a fixed four-row list in two layouts: positions 0 and 1 use layout A, filled from
 * parallel icon and title arrays, and positions 2 and 3 use layout B, which is left with its
 * layout's own content. getItemViewType decides the type, and getView inflates or reuses a row
 * with the matching holder, then binds only type A rows. The arrays are indexed directly by
 * position, which stays in range only because type A is limited to positions 0 and 1.
 */
package com.briterel.logistics.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * 发现的消息界面ListView的adapter
 */
public class FindNewsListAdapter extends BaseAdapter {
    final int TYPE_A = 0;
    final int TYPE_B = 1;
    /**
     * Parallel arrays indexed by position; both hold two entries, one for each type A row.
     */
    private int[] mIcon = new int[]{R.mipmap.find_message_dianzan, R.mipmap.find_message_pinglu};
    private String mTitle[] = new String[]{"点赞", "评论"};

    @Override
    public int getCount() {
        // Fixed count; positions 0 to 3 split evenly between the two types.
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
    public int getItemViewType(int position) {
        // For example, position 1 gives A and position 2 gives B.
        if (position <= 1) {
            return TYPE_A;
        } else {
            return TYPE_B;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values returned by getItemViewType.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        View rootView = convertView;
        // Only the holder matching the row's type is assigned; the other stays null and is not
        // used.
        ViewHolderA viewHolderA = null;
        ViewHolderB viewHolderB = null;
        if (rootView == null || !(rootView.getTag() instanceof ViewHolderA && rootView.getTag() instanceof ViewHolderB)) {
            // Each type gets its own layout, and its holder is stored as the tag so the row can
            // later be read back by type.
            switch (itemViewType) {
                case TYPE_A:
                    rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_news_list_a, null);
                    viewHolderA = new ViewHolderA(rootView);
                    rootView.setTag(viewHolderA);
                    break;
                case TYPE_B:
                    rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_news_list_b, null);
                    viewHolderB = new ViewHolderB(rootView);
                    rootView.setTag(viewHolderB);
                    break;
            }
        } else {
            switch (itemViewType) {
                case TYPE_A:
                    // The cast relies on the recycled view having the same type, which ListView
                    // provides by keeping a separate recycle pool per view type.
                    viewHolderA = (ViewHolderA) rootView.getTag();
                    break;
                case TYPE_B:
                    viewHolderB = (ViewHolderB) rootView.getTag();
                    break;
            }
        }
        switch (itemViewType) {
            case TYPE_A:
                // position is 0 or 1 here, so both array lookups stay in bounds; position 1 gets
                // the second icon and the second title.
                viewHolderA.mIvFindNewsList.setImageResource(mIcon[position]);
                viewHolderA.mTvFindNewsList.setText(mTitle[position]);
                break;
            // Type B rows are returned without binding and show whatever their layout holds.
            case TYPE_B:
                break;

        }
        return rootView;
    }

    /**
     * Holder for type A rows: one icon view and one title view.
     */
    static class ViewHolderA {
        protected ImageView mIvFindNewsList;
        protected TextView mTvFindNewsList;

        ViewHolderA(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            this.mIvFindNewsList = (ImageView) rootView.findViewById(R.id.iv_find_news_list);
            this.mTvFindNewsList = (TextView) rootView.findViewById(R.id.tv_find_news_list);
        }
    }

    /**
     * Holder for type B rows; its four views are looked up, but nothing in this adapter writes to
     * them.
     */
    static class ViewHolderB {
        protected ImageView mIvFindNewsListBHead;
        protected TextView mTvFindNewsListBName;
        protected TextView mTvFindNewsListBDate;
        protected TextView mTvFindNewsListBContent;

        ViewHolderB(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            this.mIvFindNewsListBHead = (ImageView) rootView.findViewById(R.id.iv_find_news_list_b_head);
            this.mTvFindNewsListBName = (TextView) rootView.findViewById(R.id.tv_find_news_list_b_name);
            this.mTvFindNewsListBDate = (TextView) rootView.findViewById(R.id.tv_find_news_list_b_date);
            this.mTvFindNewsListBContent = (TextView) rootView.findViewById(R.id.tv_find_news_list_b_content);
        }
    }
}
