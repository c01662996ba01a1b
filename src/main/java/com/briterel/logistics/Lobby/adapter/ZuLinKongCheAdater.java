/*
 * Turns each empty-coach listing into a row with a photo loaded through Glide and text for the
 * route, departure, seats, note, name and how long ago it was posted. Views are looked up once per
 * inflated row and kept in a ViewHolder stored as the row's tag, so recycled rows skip
 * findViewById. Both bean times are multiplied by 1000 and so are treated as seconds, converted to
 * milliseconds before Date_Utils formats them.
 */
package com.briterel.logistics.Lobby.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.KeyYunFindPersonBean;
import com.briterel.logistics.utils.Date_Utils;

import java.util.List;

/**
 * Rows of the empty coach list: the first photo of the car, the route, departure time and seats.
 */
public class ZuLinKongCheAdater extends BaseAdapter {
    private List<KeyYunFindPersonBean.DataBean> dataList;
    /**
     * Used both to inflate rows and to start each Glide load.
     */
    private Context context;

    public ZuLinKongCheAdater(List<KeyYunFindPersonBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zulin_kongche, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored as the tag so the else branch can get it back from any recycled
            // row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeyYunFindPersonBean.DataBean bean = dataList.get(position);
        // pic is a comma-separated list of urls; the first one is the row's picture
        String pic = bean.getPic();
        // A null or empty pic gives null, so no url is loaded and the launcher icon set as both
        // placeholder and error stays in the view. For "a.jpg,b.jpg" the row loads a.jpg.
        String first = pic != null && pic.length() > 0 ? pic.split(",")[0] : null;
        Glide.with(context)
                .load(first)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .centerCrop()
                .crossFade()
                .into(viewHolder.ivImage);
        viewHolder.tvFromAddress.setText(bean.getStartPlaceStr());
        viewHolder.tvToAddress.setText(bean.getEndPlaceStr());
        // The 1000L keeps the product a long, so a seconds value such as 1700000000 becomes
        // 1700000000000 ms without int overflow.
        viewHolder.tvGoTime.setText(Html.fromHtml("出发时间:<font color=\"#0a79f0\">"
                + Date_Utils.getDataString(bean.getDeparture_time() * 1000L) + "</font>"));
        int count = bean.getCount();
        // A count of 0 shows as 不限; any other value, such as 4, shows that number in the
        // highlighted colour.
        viewHolder.tvCount.setText(Html.fromHtml("座位:<font color=\"#0a79f0\">" + (count == 0 ? "不限" : count + "") + "</font>座"));
        viewHolder.tvContent.setText(bean.getNote());
        viewHolder.tvName.setText(bean.getName());
        // The age in milliseconds goes to Date_Utils.preDate: a listing created 90 seconds ago
        // passes 90000.
        viewHolder.tvIssueTime.setText(Date_Utils.preDate(System.currentTimeMillis() - bean.getCreate_time() * 1000L));
        return convertView;
    }

    /**
     * Caches the eight views of one row so each bind sets fields instead of searching the layout.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvFromAddress;
        TextView tvToAddress;
        TextView tvGoTime;
        TextView tvCount;
        TextView tvContent;
        TextView tvName;
        TextView tvIssueTime;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvFromAddress = (TextView) view.findViewById(R.id.tv_from_address);
            tvToAddress = (TextView) view.findViewById(R.id.tv_to_address);
            tvGoTime = (TextView) view.findViewById(R.id.tv_go_time);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvIssueTime = (TextView) view.findViewById(R.id.tv_issue_time);
        }
    }
}
