/*
 * RecyclerView adapter with swipe menus that shows one of two lists, chosen by the tab given to
 * the constructor: tab 1 shows food entries and any other value shows service stations. The
 * SwipeMenuAdapter base gets the row content layout from onCreateContentView and then passes that
 * content view to onCompatCreateViewHolder. Each holder gets the click listener when it is built
 * and reports its adapter position on a tap. Both data setters only store the list, so the host
 * calls notifyDataSetChanged afterwards.
 */
package com.briterel.logistics.User.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.User.OnItemClickListener;
import com.briterel.logistics.entityBean.MyFoodBean;
import com.briterel.logistics.entityBean.MyServiceStationBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShangquanSwipeMenuAdapter extends SwipeMenuAdapter<ShangquanSwipeMenuAdapter.DefaultViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    private List<MyFoodBean.ResultBean.DataBean> foodData;
    private List<MyServiceStationBean.ResultBean.DataBean> serviceStationData;
    /**
     * Fixed for the adapter's lifetime; onBindViewHolder and getItemCount both branch on it the
     * same way, so the count and the bound list stay consistent.
     */
    private int tab;

    private Context mContext;

    public ShangquanSwipeMenuAdapter(int tab, Context context) {
        this.tab = tab;
        mContext = context;
    }

    public void setServiceStationData(List<MyServiceStationBean.ResultBean.DataBean> serviceStationData) {
        this.serviceStationData = serviceStationData;
    }

    public void setFoodData(List<MyFoodBean.ResultBean.DataBean> data) {
        foodData = data;
    }


    /**
     * Must be set before rows are created, because onCompatCreateViewHolder copies it into each
     * holder; holders built earlier keep the old or null listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself, while passing
        // parent still applies the row layout's own layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangquan_recycler, parent, false); // 这里加载侧滑菜单的内容布局。
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        DefaultViewHolder viewHolder = new DefaultViewHolder(realContentView);
        viewHolder.mOnItemClickListener = this.mOnItemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // Food rows put a yuan sign before the price. Station rows reuse the same price field for
        // the phone number, so tel 12345 shows as "Tel:12345".
        if (tab == 1) {
            MyFoodBean.ResultBean.DataBean foodDataBean = foodData.get(position);
            holder.setTvTitle(foodDataBean.getName());
            holder.setTvPrice("￥" + foodDataBean.getPrice());
            holder.setTvTime(foodDataBean.getCreate_timeStr());
            Glide.with(mContext)
                    .load(foodDataBean.getFood_pic())
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(holder.ivIcon);
        } else {
            MyServiceStationBean.ResultBean.DataBean serviceStationDataBean = serviceStationData.get(position);
            holder.setTvTitle(serviceStationDataBean.getName());
            holder.setTvPrice("Tel:" + serviceStationDataBean.getTel());
            holder.setTvTime(serviceStationDataBean.getCreate_timeStr());
            Glide.with(mContext)
                    .load(serviceStationDataBean.getThumb())
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(holder.ivIcon);
        }

    }

    @Override
    public int getItemCount() {
        // A null list for the active tab counts as empty, so the adapter can be attached before
        // any data arrives.
        if (tab == 1) {
            return foodData == null ? 0 : foodData.size();
        } else {
            return serviceStationData == null ? 0 : serviceStationData.size();
        }

    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvTime;
        ImageView ivIcon;
        /**
         * Copied from the adapter at construction rather than read on each click.
         */
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_recycler_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_item_recycler_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_item_recycler_time);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_item_recycler_icon);
        }

        public void setTvTitle(String tvTitle) {
            this.tvTitle.setText(tvTitle);
        }

        public void setTvPrice(String tvPrice) {
            this.tvPrice.setText(tvPrice);
        }

        public void setTvTime(String tvTime) {
            this.tvTime.setText(tvTime);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the item is being removed
            // or before a pending layout pass, and that value is passed on as is.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this.getAdapterPosition());  //监听商圈侧滑recycler的点击事件
            }
        }
    }
}
