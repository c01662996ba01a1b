/*
 * Adapts a list of SubScribeLineBean to ListView rows that show each line's start and end place,
 * with a delete icon on every row. Clicks on any icon go to one listener supplied by the caller,
 * which finds the row through the icon's tag.
 */
package com.briterel.logistics.Lobby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SubScribeLineBean;

import java.util.ArrayList;

public class Subscibe_Adapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so the caller can change it and then notify the
     * adapter; getCount and getView read it directly.
     */
    ArrayList<SubScribeLineBean> lineResult;
    private View.OnClickListener onClickListener;
    public Subscibe_Adapter(ArrayList<SubScribeLineBean> lineResult,View.OnClickListener onClickListener) {
        this.lineResult=lineResult;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return lineResult.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row is reused only when its tag is a ViewHolder; otherwise item_subscribe_lv
        // is inflated without a parent and a new holder is stored in its tag.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SubScribeLineBean subScribeLineBean = lineResult.get(position);
        viewHolder.subscibeLvLeftTv.setText(subScribeLineBean.getStartPlaceStr());
        viewHolder.subscibeLvRightTv.setText(subScribeLineBean.getEndPlaceStr());
        // Rows are recycled, so the current index is written into the tag on every bind, letting
        // the shared listener tell which line's icon was clicked.
        viewHolder.ivDeleteLine.setTag(position);
        viewHolder.ivDeleteLine.setOnClickListener(onClickListener);
        // A focusable child would take row clicks away from the ListView's own item click
        // handling.
        viewHolder.ivDeleteLine.setFocusable(false);
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.subscibe_lv_left_tv)
        TextView subscibeLvLeftTv;
        @BindView(R.id.subscibe_lv_right_tv)
        TextView subscibeLvRightTv;
        @BindView(R.id.iv_delete_line)
        ImageView ivDeleteLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
