/*
 * BaseAdapter over any list of NewsBean items, so different bean types can share one row layout.
 * getView reuses a tagged ViewHolder when it can, then sets the title, the introduction, a date
 * plus read count line, and a Glide-loaded thumbnail.
 */
package com.briterel.logistics.HomePage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.callback.NewsBean;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.Date_Utils;

import java.util.List;

/**
 * 新闻列表：缩略图、标题、简介、发布时间和阅读数
 */
public class NewsListAdater extends BaseAdapter {
    /**
     * The wildcard type lets subclasses such as NewListAdapter pass lists of their own bean class;
     * the adapter only reads from the list.
     */
    private List<? extends NewsBean> list;

    public NewsListAdater(List<? extends NewsBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // A view without a ViewHolder tag is not reused; a new row is inflated and tagged instead.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // For the time line, the seconds value is multiplied by 1000L, which makes the product a
        // long. A value like 1,500,000,000 therefore becomes 1,500,000,000,000 ms without int
        // overflow, and it is then formatted as year-month-day and followed by two spaces, 阅读 and
        // the pv count.
        NewsBean news = list.get(position);
        viewHolder.tvTitle.setText(news.getTitle());
        viewHolder.tvIntroduce.setText(news.getIntroduce());
        // create_time is in seconds
        viewHolder.tvTime.setText(Date_Utils.getDataString(news.getCreate_time() * 1000L, "yyyy-MM-dd")
                + "  阅读 " + news.getPv());
        // Glide replaces any earlier request on this ImageView when the row is recycled, and the
        // holder drawable shows until the thumbnail loads.
        Glide.with(parent.getContext())
                .load(news.getThumb())
                .centerCrop()
                .placeholder(R.drawable.holder)
                .into(viewHolder.ivThumb);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivThumb;
        TextView tvTitle;
        TextView tvIntroduce;
        TextView tvTime;

        ViewHolder(View rootView) {
            ivThumb = (ImageView) rootView.findViewById(R.id.iv_news_list_thumb);
            tvTitle = (TextView) rootView.findViewById(R.id.tv_news_list_title);
            tvIntroduce = (TextView) rootView.findViewById(R.id.tv_news_list_introduce);
            tvTime = (TextView) rootView.findViewById(R.id.tv_news_list_time);
        }
    }
}
