/*
 * List adapter for the user's contacts. Each DataBean row shows real name, mobile number and an
 * avatar loaded by Glide. Both setters must run before the list is drawn: setDataBeen provides the
 * rows, and setContext provides the context that getView hands to Glide.with and
 * GlideCircleTransform. Neither setter refreshes the list, so the caller calls
 * notifyDataSetChanged after replacing the data.
 */
package com.briterel.logistics.User.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyRenmaiBean;
import com.briterel.logistics.utils.GlideCircleTransform;

import java.util.List;

public class RenmaiListviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyRenmaiBean.ResultBean.DataBean> mDataBeen;

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Keeps the reference passed in; null gives an empty list through getCount.
     */
    public void setDataBeen(List<MyRenmaiBean.ResultBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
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
        // A recycled row keeps its holder in the tag, so views are looked up only once per
        // inflated row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renmai_listview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        MyRenmaiBean.ResultBean.DataBean dataBean = mDataBeen.get(position);
        viewHolder.mTvRenmaiName.setText(dataBean.getRealName());
        viewHolder.mTvRenmaiPhone.setText(dataBean.getMobile());
        // The avatar cross-fades in, with a thumbnail at 0.2 of full size shown first, and passes
        // through GlideCircleTransform. Loading into the same ImageView of a recycled row replaces
        // the earlier request for that view.
        Glide.with(mContext)
                .load(dataBean.getAvatar())
                .crossFade()
                .thumbnail(0.2f)
                .transform(new GlideCircleTransform(mContext))
                .into(viewHolder.mIvRenmaiHead);
        return convertView;
    }

    static class ViewHolder {
        protected ImageView mIvRenmaiHead;
        protected TextView mTvRenmaiK;
        protected TextView mTvRenmaiH;
        protected TextView mTvRenmaiPhone;
        protected TextView mTvRenmaiName;


        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mIvRenmaiHead = (ImageView) rootView.findViewById(R.id.iv_renmai_head);
            mTvRenmaiK = (TextView) rootView.findViewById(R.id.tv_renmai_k);
            mTvRenmaiH = (TextView) rootView.findViewById(R.id.tv_renmai_h);
            mTvRenmaiPhone = (TextView) rootView.findViewById(R.id.tv_renmai_phone);
            mTvRenmaiName = (TextView) rootView.findViewById(R.id.tv_renmai_name);
        }
    }
}
