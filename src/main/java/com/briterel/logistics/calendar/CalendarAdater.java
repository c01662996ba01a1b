/*
 * Pages a month calendar. The constructor builds or receives a list of Month objects, and initData
 * makes one GridView page per month, each with a GrideAdater bound to that month's day list and
 * page index. GrideAdater pads that same list with leading nulls, so day lists read here by cell
 * position line up with the grid cells. A cell click finds the Day through the page index, turns
 * to the next page for trailing cells, and reports selectable days to the OnDayItemClick listener.
 */
package com.briterel.logistics.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.briterel.logistics.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdater extends PagerAdapter implements AdapterView.OnItemClickListener {
    /**
     * One GridView page per month, at the same index as list; pages live as long as the adapter
     * and are re-added by instantiateItem.
     */
    private List<GridView> gridViews;
    private List<Month> list;
    private ViewPager viewPager;
    private OnDayItemClick onDayItemClick;


    /**
     * With a null list, num months are built from the current one, each Calendar set to day 1.
     * Example: current month index 10 and i = 2 give 12, which wraps to month 0 of next year. The
     * day string goes to every Month and every GrideAdater.
     */
    public CalendarAdater(int num, Context context, ViewPager viewPager, List<Month> list, String day) {
        this.viewPager = viewPager;
        if (list == null) {
            this.list = new ArrayList<>();
            Calendar cm = Calendar.getInstance();
            int year = cm.get(Calendar.YEAR);
            int month = cm.get(Calendar.MONTH);
            for (int i = 0; i < num; i++) {
                Calendar instance = Calendar.getInstance();

                if (i == 0)
                    instance.set(year, month, 1);
                else if (i + month > 11) instance.set(year + 1, i + month - 12, 1);
                else instance.set(year, i + month, 1);
                this.list.add(new Month(instance, day));
            }
        } else this.list = list;


        initData(context, day);
    }

    private void initData(Context context, String day) {
        gridViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Built in list order, so the loop index i is both the page position and the month
            // index that GrideAdater hands back on click.
            GridView inflate = (GridView) View.inflate(context, R.layout.item_pager, null);
            List<Day> days = list.get(i).getDays();
            GrideAdater adater = new GrideAdater(days, i, day,context);
            inflate.setOnItemClickListener(this);
            inflate.setAdapter(adater);
            gridViews.add(inflate);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page object is the GridView itself, which is why isViewFromObject compares by
        // identity.
        container.addView(gridViews.get(position));
        return gridViews.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached; it stays in gridViews for a later instantiateItem.
        container.removeView(gridViews.get(position));
    }

    public BaseAdapter getAdater(int postion) {
        return (BaseAdapter) gridViews.get(postion).getAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GrideAdater adapter = (GrideAdater) parent.getAdapter();
        // The adapter's page index picks the month, and position indexes its padded day list, so
        // leading cells hit nulls that setDay ignores.
        int s = adapter.getPostion();
        try {
            Day day = list.get(s).getDays().get(position);
            setDay(day);
        } catch (IndexOutOfBoundsException e) {
            // The last page has no following page to jump to, so a trailing cell there only
            // shows a toast.
            if (s == list.size() - 1)
                Toast.makeText(parent.getContext(), "请选择三个月以内日期", Toast.LENGTH_SHORT).show();
            else {
                List<Day> days = list.get(s + 1).getDays();
                // For the first trailing cell i is -1, so the index becomes the next month's
                // getDayOfWeek() minus one. That equals the number of leading nulls GrideAdater
                // put in front of that month, since Month gives all its days the same weekday
                // value. Each later cell steps one day further.
                int i = position - 1 - list.get(s).getDays().size();
                Day day = days.get(list.get(s + 1).getDays().get(6).getDayOfWeek() + i);
                setDay(day);
                // The chosen day belongs to the next month, so the pager moves there as well.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    private void setDay(Day day) {
        // Only non-null days whose getIsToday() is zero or more reach the listener; GrideAdater
        // grays out days where this value is negative.
        if (day != null) if (day.getIsToday() >= 0) if (onDayItemClick != null) {
            onDayItemClick.onclick(day);
        }
    }

    public void notifyDate() {
        for (GridView gridView : gridViews) {
            // Refreshes every page, not only the visible one, so changes made to Day objects show
            // up after a swipe too.
            BaseAdapter adapter = (BaseAdapter) gridView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnDayItemClick(OnDayItemClick onDayItemClick) {
        this.onDayItemClick = onDayItemClick;
    }

    /**
     * Marks every real day as not-order-selected, which makes GrideAdater paint selected days
     * yellow instead of blue. The null check skips padding cells. Pages redraw only after
     * notifyDate.
     */
    public void restOrderSelect() {
        List<Month> list = getList();
        for (Month month : list) {
            for (Day day : month.getDays()) {
                if (day != null) day.setNotOrderSelect(true);
            }
        }
    }

    public List<Month> getList() {
        return list;
    }

    public interface OnDayItemClick {
        void onclick(Day day);
    }
}
