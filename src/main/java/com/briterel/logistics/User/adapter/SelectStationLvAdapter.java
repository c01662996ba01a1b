/*
 * Single-choice list of nearby stations. Each NearStationListBean.DataBean row shows the station
 * name and a Glide-loaded thumbnail, and a check icon marks the row at selectid. setData and
 * changeSelectId are independent, so loading new data keeps the old index marked until the host
 * changes it.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.NearStationListBean;

import java.util.List;

public class SelectStationLvAdapter extends BaseAdapter {
    /**
     * -1 matches no position, so no row is checked until changeSelectId gets a real index.
     */
    private int selectid = -1;
    private List<NearStationListBean.DataBean> mData;

    /**
     * Redraws only when the index changes; passing -1 later clears the mark from every row.
     */
    public void changeSelectId(int position) {
        if (position != selectid) {
            selectid = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the list; the caller must call notifyDataSetChanged, or the view keeps the old
     * row count.
     */
    public void setData(List<NearStationListBean.DataBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null?0:mData.size();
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
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_select_station, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both branches set visibility because a recycled row may still carry the icon from its
        // previous position.
        if (selectid == position) {
            viewHolder.mIvDuihaoStation.setImageResource(R.mipmap.find_duihao);
            viewHolder.mIvDuihaoStation.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvDuihaoStation.setVisibility(View.INVISIBLE);
        }
        NearStationListBean.DataBean dataBean = mData.get(position);
        viewHolder.mTvNameStation.setText(dataBean.getName());
        String thumb = dataBean.getThumb();
        // Uses the parent's context, so this adapter needs no context setter before drawing.
        Glide.with(parent.getContext())
                .load(thumb)
                .into(viewHolder.mIvStation);
        return convertView;

    }

    static class ViewHolder {
        protected ImageView mIvStation;
        protected TextView mTvNameStation;
        protected ImageView mIvDuihaoStation;


        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvStation = (ImageView) rootView.findViewById(R.id.iv_station);
            mTvNameStation = (TextView) rootView.findViewById(R.id.tv_name_station);
            mIvDuihaoStation = (ImageView) rootView.findViewById(R.id.iv_duihao_station);
        }
    }
}
