/*
 * Single-choice list of car-model strings. The array passed to setCarModel gives one row per
 * element, and the row at selectid shows a check icon. changeSelectId moves that mark and redraws,
 * and rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

public class CarSelectLvAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    private int selectid = 0;
    private String[] carModel;

    public void setCarModel(String[] carModel) {
        this.carModel = carModel;
    }

    /**
     * Skips notifyDataSetChanged when the same row is tapped again; tapping row 2 twice redraws
     * only once.
     */
    public void changeSelectId(int position) {
        if (position != selectid) {
            selectid = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return carModel == null ? 0 : carModel.length;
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
        ViewHolder viewHolder;
        // A recycled row carries its ViewHolder in the tag, so findViewById runs only when a row
        // is first inflated; the instanceof test also rejects a null or foreign tag.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_carselect, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both branches set visibility because a recycled view may still show the icon from the
        // row it held before.
        if (selectid == position) {
            viewHolder.mIvDuihao.setImageResource(R.mipmap.find_duihao);
            viewHolder.mIvDuihao.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvDuihao.setVisibility(View.INVISIBLE);
        }

        String topRule = carModel[position];
        viewHolder.mTvChexing.setText(topRule);
        return convertView;

    }

    static class ViewHolder {
        protected TextView mTvChexing;
        protected ImageView mIvDuihao;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvChexing = (TextView) rootView.findViewById(R.id.tv_chexing);
            mIvDuihao = (ImageView) rootView.findViewById(R.id.iv_duihao);
        }
    }
}
