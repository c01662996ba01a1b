/*
 * List adapter that fills passenger-list rows from person records. It recycles rows through a
 * holder kept in the row tag. It loads the avatar and shows the name, the time elapsed since
 * posting and a coloured departure time and headcount, along with the route and note. The call
 * icon on every row goes to one shared listener, which reads the row index from the icon's tag.
 */
package com.briterel.logistics.Lobby.adapter;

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
 * Rows of the passenger list. The call icon goes to the given listener with the row index as its
 * tag.
 */
public class KeYunFindPersonAdater extends BaseAdapter {
    private List<KeyYunFindPersonBean.DataBean> dataList;
    private View.OnClickListener onClickListener;

    public KeYunFindPersonAdater(List<KeyYunFindPersonBean.DataBean> dataList, View.OnClickListener onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The list is used as given, with no copy, and indexed by row position.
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
        // A row is inflated only when there is none to recycle. Otherwise its cached holder is
        // reused and every field is overwritten below.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_keyun_find_person, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeyYunFindPersonBean.DataBean bean = dataList.get(position);
        Glide.with(parent.getContext())
                .load(bean.getAvatar())
                .error(R.mipmap.touxiang)
                .placeholder(R.mipmap.touxiang)
                .crossFade()
                .thumbnail(0.2f)
                .into(viewHolder.ivImage);
        viewHolder.tvName.setText(bean.getName());
        // create_time is in seconds
        viewHolder.tvIssueTime.setText(Date_Utils.preDate(System.currentTimeMillis() - bean.getCreate_time() * 1000L));
        // The departure time in seconds is scaled to milliseconds by a long multiply, so
        // 1,500,000,000 becomes 1,500,000,000,000 without overflowing int. The formatted value is
        // wrapped in a font tag so that Html.fromHtml colours it #0a79f0.
        viewHolder.tvGoTime.setText(Html.fromHtml("出发时间:<font color=\"#0a79f0\">"
                + Date_Utils.getDataString(bean.getDeparture_time() * 1000L) + "</font>"));
        viewHolder.tvFromAddress.setText(bean.getStartPlaceStr());
        viewHolder.tvToAddress.setText(bean.getEndPlaceStr());
        // The count is placed inside a coloured span between the label and the unit. For example,
        // 3 is shown in blue between the two texts.
        viewHolder.tvCount.setText(Html.fromHtml("人数:<font color=\"#0a79f0\">" + bean.getCount() + "</font>人"));
        viewHolder.tvContent.setText(bean.getNote());
        viewHolder.ivCallPhone.setOnClickListener(onClickListener);
        // not focusable, so the row itself still gets item clicks
        viewHolder.ivCallPhone.setFocusable(false);
        // The position is written on every bind, so a recycled row reports its current index to
        // the listener.
        viewHolder.ivCallPhone.setTag(position);
        return convertView;
    }

    /**
     * Holds this row layout's child views, found once when the row is first inflated.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvIssueTime;
        ImageView ivCallPhone;
        TextView tvGoTime;
        TextView tvFromAddress;
        TextView tvToAddress;
        TextView tvCount;
        TextView tvContent;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvIssueTime = (TextView) view.findViewById(R.id.tv_issue_time);
            ivCallPhone = (ImageView) view.findViewById(R.id.iv_call_phone);
            tvGoTime = (TextView) view.findViewById(R.id.tv_go_time);
            tvFromAddress = (TextView) view.findViewById(R.id.tv_from_address);
            tvToAddress = (TextView) view.findViewById(R.id.tv_to_address);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
