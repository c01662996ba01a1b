/*
 * Fills each row of a route list from a TravelRouteBean data entry: title, prices, publish age,
 * agency name, a Glide thumbnail and a tag chip. The type and com_2 values can be changed after
 * construction and decide whether the trade price row is shown. Their setters do not redraw, so
 * the caller must notify the adapter. Prices are shown as the bean value divided by 100.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FlowLayout;
import com.briterel.logistics.entityBean.TravelRouteBean;

import java.util.List;

/**
 * 路线列表适配
 */

public class RouteFramentAdapter extends BaseAdapter {
    private List<TravelRouteBean.ResultBean.DataBean> list;
    private Context context;
    /**
     * Of all the type and com_2 combinations, only type 1 with com_2 3 shows the trade price.
     */
    private int type;
    private int com_2;

    public RouteFramentAdapter(List<TravelRouteBean.ResultBean.DataBean> list, Context context, int type, int com_2) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.com_2 = com_2;

    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCom(int com) {
        this.com_2 = com;
    }

    public int getType() {
        return type;
    }

    public int getCom() {
        return com_2;
    }


    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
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
        if (null != convertView && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trvaelservice_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // getItem returns null, so rows are read straight from the list by position.
        TravelRouteBean.ResultBean.DataBean resultBean = list.get(position);
        viewHolder.itemRouteTitleTv.setText(resultBean.getName()); //标题
        viewHolder.itemRouteRetailmoneyTv.setText(resultBean.getMarketPrice() / 100 + ""); //零售价
        // Any other combination hides the whole trade price container, for example type 1 with
        // com_2 2.
        if (type == 1 && com_2 == 3) {
            viewHolder.itemRoutePeergmoneyTv.setText(resultBean.getTradePrice() / 100 + ""); //同行价
            viewHolder.itemRoutePeergmoneyLl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemRoutePeergmoneyLl.setVisibility(View.GONE);
        }
        // The publish time string is shown with a trailing 前 ("ago") suffix.
        viewHolder.itemRouteTitleMinute.setText(resultBean.getPublishTime() + "前"); //发布时间

        viewHolder.itemRouteTitleTravel.setText(resultBean.getAgencyName());
        // thumbnail(0.2f) first shows a version at 20% size of the same image while the full one
        // loads.
        Glide.with(context).load(resultBean.getThumb()).thumbnail(0.2f).centerCrop().into(viewHolder.itemRouteIv);//缩略图

        String tag = resultBean.getContain(); //路线标签
        // Cleared first because a recycled row still holds the previous route's tags.
        viewHolder.itemRouteTagLl.removeAllViews();
        //判断是否需要标签容器，放入标签
        if (tag != null) {
            if (tag.contains(",")) {
                String[] tags = tag.split(",");
                for (int i = 0; i < tags.length; i++) {
                    // The child-count check stops after the first tag, so "a,b,c" shows only "a".
                    // A string without commas is shown whole as one tag, and null shows none.
                    if (viewHolder.itemRouteTagLl.getChildCount() < 1) {
                        viewHolder.itemRouteTagLl.addView(addTag(tags[i]));
                    }
                }
            } else {
                viewHolder.itemRouteTagLl.addView(addTag(tag));
            }

        }

        return convertView;
    }

    //标签添加方法
    private TextView addTag(String tag) {
        // Margins and padding are in pixels, while setTextSize(13) is in scaled pixels. Each chip
        // is white text on the route_tag_text_bg drawable.
        TextView tv = new TextView(context);
        //参数父容器layout_params布局包含了布局容器的属性
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 0, 0);//与左边标签隔一段距离
        tv.setLayoutParams(lp);
        tv.setBackgroundResource(R.drawable.route_tag_text_bg);
        tv.setPadding(5, 5, 5, 5);
        tv.setText(tag);
        tv.setTextSize(13);
        tv.setTextColor(Color.WHITE);
        return tv;
    }

    static class ViewHolder {
        protected ImageView itemRouteIv;// 路线图片
        protected TextView itemRouteTitleTv;//  路线标题
        protected TextView itemRouteTitleMinute; //发布多长时间
        protected TextView itemRouteTitleTravel; //路线旅行社名字
        protected TextView itemRouteRetailmoneyTv;//零售价格
        protected TextView itemRoutePeergmoneyTv;//同行价格
        protected LinearLayout itemRoutePeergmoneyLl; //同行价布局容器
        protected FlowLayout itemRouteTagLl;//  标签容器 (标签跟进名字动态生成)

        ViewHolder(View view) {
            initView(view);
        }

        private void initView(View view) {
            itemRouteIv = (ImageView) view.findViewById(R.id.item_route_iv);
            itemRouteTitleTv = (TextView) view.findViewById(R.id.item_route_title_tv);
            itemRouteTitleMinute = (TextView) view.findViewById(R.id.item_route_title_minute);
            itemRouteTitleTravel = (TextView) view.findViewById(R.id.item_route_title_travel);
            itemRouteRetailmoneyTv = (TextView) view.findViewById(R.id.item_route_retailmoney_tv);
            itemRoutePeergmoneyTv = (TextView) view.findViewById(R.id.item_route_peergmoney_tv);
            itemRoutePeergmoneyLl = (LinearLayout) view.findViewById(R.id.item_route_peergmoney_ll);
            itemRouteTagLl = (FlowLayout) view.findViewById(R.id.item_route_tag_ll);
        }
    }
}
