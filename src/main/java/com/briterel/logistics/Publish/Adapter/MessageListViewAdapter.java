/*
 * Binds a list of message entries to list rows. setList stores the data, and getCount reports its
 * size, which is zero while no list is set. getView inflates a row or reuses one, caching its
 * child views in a ViewHolder kept in the row's tag, then fills in the title, content and push
 * time and sets the status dot.
 */
package com.briterel.logistics.Publish.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MessageList;

import java.util.List;

public class MessageListViewAdapter extends BaseAdapter {
    /**
     * Holds the entries passed to setList. It is null until then, and getCount treats null as an
     * empty list.
     */
    private List<MessageList.ResultBean.DataBean> list;

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so the caller must notify for
     * the list view to redraw.
     */
    public void setList(List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        ViewHolder viewHolder = null;
        View view = convertView;
        // A recycled view is reused only when its tag holds a ViewHolder. Otherwise a fresh row is
        // inflated and its holder is stored in the tag, so later reuse skips the findViewById
        // lookups.
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_lv, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MessageList.ResultBean.DataBean dataBean = list.get(position);
        viewHolder.tvMsgitemTitle.setText(dataBean.getTitle());
        viewHolder.tvMsgitemContent.setText(dataBean.getContent());
        viewHolder.tvMsgitemDate.setText(dataBean.getPushTimeStr());
        // Status 3 shows the dot and status 4 hides it. Any other status leaves the visibility the
        // recycled row last had.
        if (dataBean.getStatus() == 3){//红点出现
            viewHolder.ivMsgitemCircle.setVisibility(View.VISIBLE);
        }else if (dataBean.getStatus() == 4){//红点消失
            viewHolder.ivMsgitemCircle.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the four child views of one row, so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        protected TextView tvMsgitemTitle;
        protected TextView tvMsgitemDate;
        protected TextView tvMsgitemContent;
        protected android.widget.ImageView ivMsgitemCircle;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            tvMsgitemTitle = (TextView) rootView.findViewById(R.id.tv_msgitem_title);
            tvMsgitemDate = (TextView) rootView.findViewById(R.id.tv_msgitem_date);
            tvMsgitemContent = (TextView) rootView.findViewById(R.id.tv_msgitem_content);
            ivMsgitemCircle = (ImageView) rootView.findViewById(R.id.iv_msgitem_circle);

        }
    }
}
