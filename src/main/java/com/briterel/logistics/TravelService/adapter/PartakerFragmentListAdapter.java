/*
 * Shows one row per KeyYunFindPersonBean.DataBean in a ListView: avatar, name, departure and
 * creation times, start and end places, head count, note and a strip of pictures. getView reuses a
 * recycled row through the ViewHolder stored in its tag and sets all of its text views on every
 * call, so a reused row does not keep another item's text. Clicks on the call icon go to the
 * listener supplied by the caller, which reads the row position from the icon's tag.
 */
package com.briterel.logistics.TravelService.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.StreamList;
import com.briterel.logistics.entityBean.KeyYunFindPersonBean;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.SudokuUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * ListView适配器
 */
public class PartakerFragmentListAdapter extends BaseAdapter {
    /**
     * Kept by reference; getCount and getView read it on every call, so changes the owner makes to
     * this list show on the next redraw.
     */
    private List<KeyYunFindPersonBean.DataBean> dataList;
    /**
     * One listener shared by the call icon of every row; it identifies the row from the Integer
     * position stored as the icon's tag.
     */
    private View.OnClickListener onClickListener;
    /**
     * A single map shared by all rows and passed to SudokuUtils.addImages on each getView call;
     * this class never reads or clears it itself.
     */
    private Map<String, ImageView> map = new HashMap<>();

    public PartakerFragmentListAdapter(List<KeyYunFindPersonBean.DataBean> dataList, View.OnClickListener onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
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
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored in the tag; otherwise the tag is taken to be a ViewHolder from an earlier
        // call.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_partaker_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeyYunFindPersonBean.DataBean bean = dataList.get(position);
        // The default avatar shows while loading and on failure; loading into the same ImageView
        // replaces whatever request a recycled row still had for its previous item.
        Glide.with(parent.getContext())
                .load(bean.getAvatar())
                .error(R.mipmap.touxiang)
                .placeholder(R.mipmap.touxiang)
                .bitmapTransform(new CropCircleTransformation(parent.getContext()))
                .crossFade()
                .thumbnail(0.2f)
                .into(viewHolder.itemPartakerIvTitle);
        viewHolder.itemPartakerStartPlace.setText(bean.getStartPlaceStr());
        viewHolder.itemPartakerEndPlace.setText(bean.getEndPlaceStr());
        // departure_time is in seconds; multiplying by 1000L gives milliseconds as a long, so
        // 2,000,000,000 becomes 2,000,000,000,000 without int overflow. The font tag colors only
        // the value, not the label.
        String start_time = new StringBuilder("出发时间:<font color=\"#0a79f0\">")
                .append(Date_Utils.getDataString(bean.getDeparture_time() * 1000L))
                .append("</font>").toString();
        viewHolder.itemPartakerGoTimeTv.setText(Html.fromHtml(start_time));
        // Reset on every call, so a recycled row always carries its current position when the
        // shared listener reads the tag.
        viewHolder.itemPartakerIvCallPhone.setTag(position);
        viewHolder.itemPartakerIvCallPhone.setOnClickListener(onClickListener);
        viewHolder.itemPartakerTvMessage.setText(bean.getNote());
        viewHolder.itemPartakerTitleTv.setText(bean.getName());
        // Age of the post in milliseconds: the current time minus create_time converted from
        // seconds, so an item created 90 seconds ago gives 90,000, which Date_Utils.preDate turns
        // into the displayed text.
        long termtime = System.currentTimeMillis() - bean.getCreate_time() * 1000L;
        String time = Date_Utils.preDate(termtime);
        viewHolder.itemPartakerPubTv.setText(time);
        String count = new StringBuilder("人数:<font color=\"#0a79f0\">")
                .append(bean.getCount())
                .append("</font>人").toString();
        viewHolder.itemPartakerTvCount.setText(Html.fromHtml(count));
        // The pictures string is passed to SudokuUtils unchanged; this adapter neither parses nor
        // checks it.
        String pic = bean.getPic();
        SudokuUtils.addImages(viewHolder.itemPartakerLlImages, pic, parent.getContext(), map, false);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_partaker_iv_title)
        ImageView itemPartakerIvTitle;
        @BindView(R.id.item_partaker_title_tv)
        TextView itemPartakerTitleTv;
        @BindView(R.id.item_partaker_pub_tv)
        TextView itemPartakerPubTv;
        @BindView(R.id.item_partaker_iv_call_phone)
        ImageView itemPartakerIvCallPhone;
        @BindView(R.id.item_partaker_go_time_tv)
        TextView itemPartakerGoTimeTv;
        @BindView(R.id.item_partaker_start_place)
        TextView itemPartakerStartPlace;
        @BindView(R.id.item_partaker_end_place)
        TextView itemPartakerEndPlace;
        @BindView(R.id.item_partaker_tv_count)
        TextView itemPartakerTvCount;
        @BindView(R.id.item_partaker_tv_message)
        TextView itemPartakerTvMessage;
        @BindView(R.id.item_partaker_ll_images)
        StreamList itemPartakerLlImages;

        ViewHolder(View view) {
            // Fills the @BindView fields through
            // PartakerFragmentListAdapter$ViewHolder_ViewBinding; the returned Unbinder is not
            // kept, so these fields are never cleared and last as long as the row view.
            ButterKnife.bind(this, view);
        }
    }
}
