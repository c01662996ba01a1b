/*
 * List adapter that fills the shared freight row layout from find-car records. getView reuses rows
 * through a view holder stored in the row's tag. It chooses either a fixed sample image with the
 * person section hidden or the poster's avatar with that section shown, then fills the route,
 * time, note, name and counts. The call icon on every row goes to one shared listener, which reads
 * the row index from the icon's tag.
 */
package com.briterel.logistics.Lobby.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.KeyYunFindCarBean;

import java.util.List;

/**
 * Rows of the find-car list, on the same row layout as the freight lists. The call icon goes to the
 * given listener with the row index as its tag.
 */
public class KeYunFindCarAdater extends BaseAdapter {
    private List<KeyYunFindCarBean.DataBean> dataList;
    /**
     * One listener serves the call icon on every row, so it cannot tell rows apart except by the
     * icon's tag.
     */
    private View.OnClickListener onClickListener;

    public KeYunFindCarAdater(List<KeyYunFindCarBean.DataBean> dataList, View.OnClickListener onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The list is read directly and not copied, so changes to it show up once the adapter is
        // notified.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when none is available to recycle. Its holder is kept in the
        // tag so later binds skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_list_huoyun, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row still shows the previous record's data, so every view below is reset
            // on each call.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeyYunFindCarBean.DataBean dataBean = dataList.get(position);
        // sign_id 0 is an official sample post: fixed picture, no person info or badge
        if (dataBean.getSign_id() == 0) {
            // The sample post loads a bundled drawable through the same placeholder and error
            // images as an avatar.
            Glide.with(parent.getContext())
                    .load(R.drawable.yihao_issue)
                    .error(R.mipmap.touxiang)
                    .placeholder(R.mipmap.touxiang)
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(viewHolder.ivImage);
            // Visibility is set in both branches because a recycled row may come from the other
            // kind of record.
            viewHolder.linearLayout.setVisibility(View.GONE);
            viewHolder.authMember.setVisibility(View.GONE);
        } else {
            Glide.with(parent.getContext())
                    .load(dataBean.getAvatar())
                    .error(R.mipmap.touxiang)
                    .placeholder(R.mipmap.touxiang)
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(viewHolder.ivImage);
            // A real post restores the sections that a recycled sample row may have hidden.
            viewHolder.linearLayout.setVisibility(View.VISIBLE);
            viewHolder.authMember.setVisibility(View.VISIBLE);
        }
        // The badge image is set even for sample posts, where it stays hidden. An auth status of 3
        // gives auth_mem, and any other value, such as 2, gives auth_mem_no.
        viewHolder.authMember.setImageResource(dataBean.getAuthStatus() == 3 ? R.drawable.auth_mem : R.drawable.auth_mem_no);
        viewHolder.tvFromAddress.setText(dataBean.getStartPlaceStr());
        viewHolder.tvToAddress.setText(dataBean.getEndPlaceStr());
        viewHolder.tvIssueTime.setText(dataBean.getPublishTime());
        viewHolder.tvPersonNumber.setText(dataBean.getNote());
        viewHolder.tvResType.setText(dataBean.getName());
        // The registration and post-count values are placed between fixed prefix and suffix texts.
        // A total of 12 gives the prefix, 12, then the suffix.
        viewHolder.tvUserTime.setText("已使用" + dataBean.getRegisterTimeStr());
        viewHolder.tvIssueCount.setText("已发布" + dataBean.getTotalBus() + "条");
        // The same listener is attached again on every bind, so recycled rows need no cleanup.
        viewHolder.ivCallPhone.setOnClickListener(onClickListener);
        viewHolder.ivCallPhone.setFocusable(false);
        // The tag is rewritten on every bind, so after recycling it holds the current position and
        // not the old one.
        viewHolder.ivCallPhone.setTag(position);
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once per inflated row.
     */
    static class ViewHolder {
        ImageView ivImage;
        ImageView authMember;
        TextView tvFromAddress;
        TextView tvToAddress;
        TextView tvIssueTime;
        TextView tvPersonNumber;
        TextView tvResType;
        TextView tvUserTime;
        TextView tvIssueCount;
        ImageView ivCallPhone;
        LinearLayout linearLayout;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            authMember = (ImageView) view.findViewById(R.id.iv_auth_mem);
            tvFromAddress = (TextView) view.findViewById(R.id.tv_from_address);
            tvToAddress = (TextView) view.findViewById(R.id.tv_to_address);
            tvIssueTime = (TextView) view.findViewById(R.id.tv_issue_time);
            tvPersonNumber = (TextView) view.findViewById(R.id.tv_person_number);
            tvResType = (TextView) view.findViewById(R.id.tv_res_type);
            tvUserTime = (TextView) view.findViewById(R.id.tv_user_time);
            tvIssueCount = (TextView) view.findViewById(R.id.tv_issue_count);
            ivCallPhone = (ImageView) view.findViewById(R.id.iv_call_phone);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_person_info);
        }
    }
}
