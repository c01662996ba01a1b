/*
 * Lists day numbers for a publish-route popup and highlights one chosen row. The row count is the
 * day value given at construction, and each row's first text shows its 1-based number. The row
 * whose index equals the stored position gets the main text color and a divider-colored
 * background, while the others get dark text on white.
 */
package com.briterel.logistics.TravelService.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterel.logistics.R;

public class PublishRoutePopupAdapter extends BaseAdapter {
    private int day;
    private int position = 0;

    public PublishRoutePopupAdapter(int day) {
        this.day = day;
    }

    /**
     * This does not redraw; the caller must call notifyDataSetChanged for the highlight to move.
     * It defaults to 0, the first day.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return day;
    }

    public int getPosition() {
        return position;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_route_popup, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both branches set every color because recycled rows keep the previous row's styling.
        if (position == this.position) {
            viewHolder.itemPopupPublishRoute.setTextColor(parent.getResources().getColor(R.color.maincolor));
            viewHolder.itemPopupPublishRoute2.setTextColor(parent.getResources().getColor(R.color.maincolor));
            viewHolder.itemPopupPublishTouteLl.setBackgroundColor(parent.getResources().getColor(R.color.cut_off_rule));
        } else {
            viewHolder.itemPopupPublishRoute.setTextColor(parent.getResources().getColor(R.color.black_111));
            viewHolder.itemPopupPublishRoute2.setTextColor(parent.getResources().getColor(R.color.black_111));
            viewHolder.itemPopupPublishTouteLl.setBackgroundColor(parent.getResources().getColor(R.color.white));

        }
        // Index 0 shows "1". The expression evaluates position + 1 first and only then
        // concatenates, so the result is a sum rather than a digit appended to another.
        viewHolder.itemPopupPublishRoute.setText(position + 1 + "");
        return convertView;
    }

    static class ViewHolder {
        protected TextView itemPopupPublishRoute;
        protected TextView itemPopupPublishRoute2;
        protected LinearLayout itemPopupPublishTouteLl;

        ViewHolder(View view) {
            initView(view);
        }

        private void initView(View view) {
            itemPopupPublishRoute = (TextView) view.findViewById(R.id.item_popup_publish_route);
            itemPopupPublishRoute2 = (TextView) view.findViewById(R.id.item_popup_publish_route2);
            itemPopupPublishTouteLl = (LinearLayout) view.findViewById(R.id.item_popup_publish_toute_ll);
        }
    }
}
