/*
 * Shows the user's subscribed routes as rows with the start place, the end place and a delete
 * icon. A click on the icon goes to the listener the caller supplies. Rows are recycled, so
 * getView sets every field again on each call.
 */
package com.briterel.logistics.Lobby.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SubScribeLineBean;

import java.util.ArrayList;

/**
 * Rows of the subscribed lines. The delete icon goes to the given listener with the line id (an
 * Integer) as its tag.
 */
public class SubScriLineAdater extends BaseAdapter {
    private ArrayList<SubScribeLineBean> lineResult;
    private View.OnClickListener onClickListener;

    /**
     * The list is held as given, not copied, so the caller changes it and then calls
     * notifyDataSetChanged for the rows to follow.
     */
    public SubScriLineAdater(ArrayList<SubScribeLineBean> lineResult, View.OnClickListener onClickListener) {
        this.lineResult = lineResult;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return lineResult.size();
    }

    @Override
    public Object getItem(int position) {
        return lineResult.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled one is reused as is, which is why every text,
        // tag and listener below is set on each call rather than only after inflation.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_subscribe_lv, null);
        }
        TextView tvStart = (TextView) convertView.findViewById(R.id.subscibe_lv_left_tv);
        TextView tvEnd = (TextView) convertView.findViewById(R.id.subscibe_lv_right_tv);
        ImageView ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete_line);
        SubScribeLineBean bean = lineResult.get(position);
        tvStart.setText(bean.getStartPlaceStr());
        tvEnd.setText(bean.getEndPlaceStr());
        // The tag is overwritten on every bind, so a recycled icon never keeps the id of the row
        // it showed before.
        ivDelete.setTag(bean.getId());
        // One listener serves every row and can tell them apart only by the tag set just above.
        ivDelete.setOnClickListener(onClickListener);
        // not focusable, so the row itself still gets item clicks
        ivDelete.setFocusable(false);
        return convertView;
    }
}
