/*
 * Binds one row per itinerary day of a route's details: the day label, title, three meal flags,
 * the day's content, optional stay and traffic lines, and an image strip. setDays must be called
 * before the list first asks for getCount, because days starts out null. Every row passes the same
 * ImageView map to SudokuUtils.addImages, so that map is shared across all days.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.StreamList;
import com.briterel.logistics.entityBean.TravelRouteInfoBean;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.SudokuUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路线详情的单独每一天的适配器
 */

public class RouteListDetailsAdapter extends BaseAdapter {
    private List<TravelRouteInfoBean.ResultBean.DaysBean> days;
    private Context context;
    private String titleName;
    private Map<String, ImageView> map =new HashMap<>();
    /**
     * These are scratch fields rewritten on each getView call, and they hold no state between
     * rows.
     */
    private String breakfast;
    private String lunch;
    private String dinner;

    /**
     * Only the context is set here; days arrives later through setDays.
     */
    public RouteListDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setDays(List<TravelRouteInfoBean.ResultBean.DaysBean> days){
        this.days=days;
    }

    @Override
    public int getCount() {
        return days.size();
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
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the layout params on the layout's root are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_list_item_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        TravelRouteInfoBean.ResultBean.DaysBean daysBean = days.get(position);
        // For example, day 2 gives 第2天.
        viewHolder.routeListItemDayTv.setText("第" + daysBean.getDay() + "天");
        viewHolder.routeLvItemAddress.setText(daysBean.getTitle());
        // Meal flags arrive as strings. "1" maps to 包含 (included), while null or any other number
        // maps to 不含 (not included). A non-numeric string makes parseInt throw
        // NumberFormatException, which stops the binding of that row.
        if (daysBean.getMorning() != null && Integer.parseInt(daysBean.getMorning()) == 1) {
            breakfast = "包含";
        } else {
            breakfast = "不含";
        }
        if (daysBean.getNoon() != null && Integer.parseInt(daysBean.getNoon()) == 1) {
            lunch = "包含";
        } else {
            lunch = "不含";
        }
        if (daysBean.getNight() != null && Integer.parseInt(daysBean.getNight()) == 1) {
            dinner = "包含";
        } else {
            dinner = "不含";
        }
        viewHolder.routeLvItemBreakfast.setText(breakfast);
        viewHolder.routeLvItemLunch.setText(lunch);
        viewHolder.routeLvItemDinner.setText(dinner);
        viewHolder.routeLvItemRoute.setText(daysBean.getContent());
        // Stay and traffic lines are hidden when null or empty, and are shown again when a
        // recycled row gets a value, so both branches set the visibility.
        if (daysBean.getStay() != null && !daysBean.getStay().equals("")) {
            viewHolder.routeLvItemStay.setText(daysBean.getStay());
            viewHolder.routeLvItemStay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.routeLvItemStay.setVisibility(View.GONE);
        }
        if (daysBean.getTraffic() != null && !daysBean.getTraffic().equals("")) {
            viewHolder.routeLvItemTran.setText(daysBean.getTraffic());
            viewHolder.routeLvItemTran.setVisibility(View.VISIBLE);
        } else {
            viewHolder.routeLvItemTran.setVisibility(View.GONE);
        }
        // Called on every bind with this day's picture list, the shared map, and 150dp converted
        // to pixels through DensityUtil.
        SudokuUtils.addImages(viewHolder.routeItemLlImages, daysBean.getIntro_pics(), parent.getContext(), map, false, -1, DensityUtil.dip2px(parent.getContext(), 150));
        return convertView;
    }

    /**
     * Looks up every view once per inflated row and is kept as the row's tag, so recycled rows
     * skip findViewById.
     */
    static class ViewHolder {
        protected TextView routeListItemDayTv;
        protected TextView routeLvItemAddress;
        protected TextView routeLvItemBreakfast;
        protected TextView routeLvItemLunch;
        protected TextView routeLvItemDinner;
        protected TextView routeLvItemRoute;
        protected TextView routeLvItemStay;
        protected TextView routeLvItemTran;
        protected StreamList routeItemLlImages;

        ViewHolder(View view) {
            initView(view);
        }

        private void initView(View view) {
            routeListItemDayTv = (TextView) view.findViewById(R.id.route_list_item_day_tv);
            routeLvItemAddress = (TextView) view.findViewById(R.id.route_lv_item_address);
            routeLvItemBreakfast = (TextView) view.findViewById(R.id.route_lv_item_breakfast);
            routeLvItemLunch = (TextView) view.findViewById(R.id.route_lv_item_lunch);
            routeLvItemDinner = (TextView) view.findViewById(R.id.route_lv_item_dinner);
            routeLvItemRoute = (TextView) view.findViewById(R.id.route_lv_item_route);
            routeLvItemStay = (TextView) view.findViewById(R.id.route_lv_item_stay_tv);
            routeLvItemTran = (TextView) view.findViewById(R.id.route_lv_item_tran_tv);
            routeItemLlImages = (StreamList) view.findViewById(R.id.route_item_ll_images);
        }
    }
}
