/*
 * Feeds a swipe-menu RecyclerView that lists managed routes, using the same row layout as the
 * plain route list. The library asks onCreateContentView for the row content, then hands that view
 * to onCompatCreateViewHolder to wrap in an ROViewHolder. onBindViewHolder fills in the title,
 * both prices, publish age, agency and thumbnail. Unlike the plain list, the trade price container
 * is always visible and no tag chips are built.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.entityBean.TravelRouteBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * 路线管理列表适配器
 */

public class RouteManageListAdapter extends SwipeMenuAdapter<RouteManageListAdapter.ROViewHolder> {
        private Context context;

    public RouteManageListAdapter(List<TravelRouteBean.ResultBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private List<TravelRouteBean.ResultBean.DataBean> list;

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can attach it itself while
        // the parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trvaelservice_list, parent, false);
        return itemView;

    }

    @Override
    public ROViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // realContentView is the view returned by onCreateContentView, so the ids looked up in
        // ROViewHolder come from item_trvaelservice_list.
        ROViewHolder roViewHolder = new ROViewHolder(realContentView);
        return roViewHolder;
    }

    @Override
    public void onBindViewHolder(ROViewHolder holder, int position) {
        TravelRouteBean.ResultBean.DataBean resultBean = list.get(position);
        // Set on every bind even though the value never changes, because this adapter has no case
        // that hides the trade price.
        holder.itemRoutePeergmoneyLl.setVisibility(View.VISIBLE);
                holder.itemRouteTitleTv.setText(resultBean.getName()); //标题
                // Prices are the bean values divided by 100 before being turned into text.
                holder.itemRouteRetailmoneyTv.setText(resultBean.getMarketPrice() / 100 + ""); //零售价
                holder.itemRoutePeergmoneyTv.setText(resultBean.getTradePrice() / 100 + ""); //同行价
                holder.itemRouteTitleMinute.setText(resultBean.getPublishTime() + "前"); //发布时间

                holder.itemRouteTitleTravel.setText(resultBean.getAgencyName());


        Glide.with(context).load(resultBean.getThumb()).thumbnail(0.2f).centerCrop().into(holder.itemRouteIv);//缩略图

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    static class ROViewHolder extends RecyclerView.ViewHolder {
        protected ImageView itemRouteIv;// 路线图片
        /**
         * The title view is read as a FaceTextView here, while the list adapter holds the same id
         * as a plain TextView.
         */
        protected FaceTextView itemRouteTitleTv;//  路线标题
        protected TextView itemRouteTitleMinute; //发布多长时间
        protected TextView itemRouteTitleTravel; //路线旅行社名字
        protected TextView itemRouteRetailmoneyTv;//零售价格
        protected TextView itemRoutePeergmoneyTv;//同行价格
        protected LinearLayout itemRoutePeergmoneyLl; //同行价布局容器

        public ROViewHolder(View itemView) {
            super(itemView);
            itemRouteIv = (ImageView) itemView.findViewById(R.id.item_route_iv);
            itemRouteTitleTv = (FaceTextView) itemView.findViewById(R.id.item_route_title_tv);
            itemRouteTitleMinute = (TextView) itemView.findViewById(R.id.item_route_title_minute);
            itemRouteTitleTravel = (TextView) itemView.findViewById(R.id.item_route_title_travel);
            itemRouteRetailmoneyTv = (TextView) itemView.findViewById(R.id.item_route_retailmoney_tv);
            itemRoutePeergmoneyTv = (TextView) itemView.findViewById(R.id.item_route_peergmoney_tv);
            itemRoutePeergmoneyLl = (LinearLayout) itemView.findViewById(R.id.item_route_peergmoney_ll);
        }
    }
}
