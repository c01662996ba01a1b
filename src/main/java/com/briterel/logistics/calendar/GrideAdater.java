/*
 * Fills a fixed 6-by-7 grid for one month from a list of Day objects. It pads that list in place
 * with leading nulls so the first day lands in its weekday column. Null entries draw as blank
 * cells. Day entries show their name and, when selected, a price with blue or yellow styling.
 * Positions past the end of the list show gray day numbers that continue into the next month. The
 * stored page index lets the click handler find which month a grid shows.
 */
package com.briterel.logistics.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.briterel.logistics.R;

import java.util.List;

public class GrideAdater extends BaseAdapter {
    private List<Day> list;
    /**
     * Page index given by CalendarAdater, read back in its onItemClick to pick the month.
     */
    private int postion;
    private final String json;
    private final Context context;

    public GrideAdater(List<Day> list, int postion, String json, Context context) {
        this.list = list;
        this.json = json;
        this.context = context;
        // The list is padded in place, so the caller's list, which is the Month's own day list in
        // CalendarAdater, gains the nulls too. Example: getDayOfWeek() of 4 inserts three nulls.
        // An empty list throws here and stays unpadded.
        try {
            int week = list.get(0).getDayOfWeek();
            for (int i = 0; i < week - 1; i++) {
                list.add(0, null);
            }
        } catch (Exception e) {

        }
        this.postion = postion;

    }

    public int getPostion() {
        return postion;
    }

    @Override
    public int getCount() {
        // Always 42 cells, six weeks, whatever the month's length; cells past the list fall into
        // the IndexOutOfBoundsException branch of getView.
        return 6 * 7;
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
        // Recycled cells carry their ViewHolder in the tag, so the findViewById lookups run only
        // once per inflated cell.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cal, parent, false);
            viewHolder.day = (TextView) convertView.findViewById(R.id.tv_day);
            viewHolder.message = (TextView) convertView.findViewById(R.id.tv_message);
            viewHolder.view = convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        try {
            Day day = list.get(position);
            // Leading padding entries are null and draw as empty white cells.
            if (list.get(position) == null) {
                viewHolder.day.setText("");
                viewHolder.message.setText("");
                viewHolder.view.setBackgroundColor(Color.WHITE);
            } else {
                viewHolder.day.setText(day.getName());
                if (day.isSelect()) {
                    if (day.getIsToday() < 0) Toast.makeText(context, "请选择有效日期", Toast.LENGTH_SHORT).show();
                    else {
                        // A null price clears the message; otherwise it shows ¥ followed by the
                        // whole-unit price that Month derived.
                        viewHolder.message.setText(day.getPrice() == null ? null : "¥" + day.getPrice());
                        // A set notOrderSelect flag, from a json match in Month or from
                        // restOrderSelect, gives the yellow style; otherwise the blue one.
                        if (day.isNotOrderSelect()) {
                            viewHolder.day.setTextColor(Color.RED);
                            viewHolder.message.setTextColor(Color.BLACK);
                            viewHolder.view.setBackgroundColor(Color.YELLOW);
                        } else {
                            viewHolder.day.setTextColor(Color.WHITE);
                            viewHolder.message.setTextColor(Color.WHITE);
                            viewHolder.view.setBackgroundColor(Color.parseColor("#0a79f0"));
                        }
                    }
                } else {
                    viewHolder.message.setText("");
                    viewHolder.day.setTextColor(Color.BLACK);
                    viewHolder.view.setBackgroundColor(Color.WHITE);
                }

                // Runs after the styling above, so a past day's number is gray whatever its
                // selection.
                if (day.getIsToday() < 0) viewHolder.day.setTextColor(Color.GRAY);
            }
        } catch (IndexOutOfBoundsException e) {
            viewHolder.day.setTextColor(Color.GRAY);
            // Days of the next month, numbered from 1: with 35 entries, position 35 shows 1 and
            // position 41 shows 7.
            viewHolder.day.setText(position - list.size() + 1 + "");
            viewHolder.message.setText("");
            viewHolder.view.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView day;
        TextView message;
        View view;

    }
}
