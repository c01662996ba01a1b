/*
 * Single-choice list of car-length strings. The array passed to setCarLong supplies one row per
 * element. The row whose position equals selectid shows a check icon and every other row hides it.
 * The host calls changeSelectId on a tap, and the list redraws only when the selection actually
 * moves.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

public class CarLongLvAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    private int selectid = 0;
    private String[] carLong;

    public void setCarLong(String[] carLong) {
        this.carLong = carLong;
    }

    public void changeSelectId(int position) {
        if (position != selectid) {
            selectid = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return carLong == null ? 0 : carLong.length;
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
        // A fresh row view is inflated on every call and convertView is ignored, so rows are never
        // recycled here.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_carlong, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned whether or
        // not the row is checked.
        if (selectid == position) {
            viewHolder.mIvDuihaoCarlong.setImageResource(R.mipmap.find_duihao);
            viewHolder.mIvDuihaoCarlong.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvDuihaoCarlong.setVisibility(View.INVISIBLE);
        }
        String topRule = carLong[position];
        viewHolder.mTvChechang.setText(topRule);
        return convertView;

    }

    static class ViewHolder {
        protected TextView mTvChechang;
        protected ImageView mIvDuihaoCarlong;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvChechang = (TextView) rootView.findViewById(R.id.tv_chechang);
            mIvDuihaoCarlong = (ImageView) rootView.findViewById(R.id.iv_duihao_carlong);
        }
    }
}
