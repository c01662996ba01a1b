/*
 * Binds a pinyin-sorted brand list to rows that show a group letter above the first entry of each
 * group. getView finds that first entry through getPositionForSection and colours the row at the
 * selected position. It also stores the row's position in the title's tag before attaching the
 * caller's click listener, so the listener can read the tag to know which entry was tapped.
 * getPositionForSection also serves a letter side bar, mapping "#" to the "@" group. The list must
 * already be sorted, since only the first match per letter gets a header.
 */
package com.briterel.logistics.secondCar.linkman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;

import java.util.List;

/**
 * 按字母分组的品牌列表。每组第一行上方显示字母；点击品牌名交给调用方的监听，
 * 品牌名的tag是它在列表中的位置。
 */
public class SortAdapter extends BaseAdapter {
    private Context mContext;
    private List<SortModel> list;
    /**
     * One listener is shared by every row; it receives the tapped title view, whose tag is an
     * Integer position.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * 选中的品牌位置，-1为没有选中
     */
    private int potion = -1;

    public SortAdapter(Context context, List<SortModel> list, View.OnClickListener onClickListener) {
        mContext = context;
        this.list = list;
        mOnClickListener = onClickListener;
    }

    /**
     * Stores the selection only; rows show the new colour once the list redraws, for example after
     * notifyDataSetChanged.
     */
    public void setPotion(int potion) {
        this.potion = potion;
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_brand, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        SortModel model = list.get(position);
        // A row shows the header when it is the first index with its letter. For groups A, A, B,
        // rows 0 and 2 show "A" and "B" and row 1 hides it. Finding that index scans the list once
        // per bound row.
        String letter = model.getSortLetters();
        // 分组的第一行显示字母
        if (position == getPositionForSection(letter.charAt(0))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // The "@" group is labelled "#" on screen, matching the side bar's mapping.
            viewHolder.tvLetter.setText("@".equals(letter) ? "#" : letter);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(model.getName());
        // Both branches set a colour because a recycled row may still carry the highlight of
        // another position.
        if (position == potion) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.maincolor));
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_111));
        }
        // The tag and listener are set on every bind because the view may be recycled from another
        // position.
        viewHolder.tvTitle.setTag(position);
        viewHolder.tvTitle.setOnClickListener(mOnClickListener);
        return convertView;
    }

    /**
     * 某个字母分组第一次出现的位置，没有该分组时为-1。侧边栏的“#”对应“@”分组
     */
    public int getPositionForSection(char section) {
        if (section == '#') {
            section = '@';
        }
        // The linear search from the top returns the first match, which is the group start only if
        // entries of one letter are contiguous. Case is ignored on both sides.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr.toUpperCase().charAt(0) == Character.toUpperCase(section)) {
                return i;
            }
        }
        // -1 lets a side-bar caller tell that a letter has no entries.
        return -1;
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;

        ViewHolder(View view) {
            tvLetter = (TextView) view.findViewById(R.id.catalog);
            tvTitle = (TextView) view.findViewById(R.id.title);
        }
    }
}
