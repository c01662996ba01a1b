/*
 * Pages a ViewPager through a fixed number of months, starting with the current one, using one
 * prebuilt GridView per month. The date selection is kept as flags on the Day objects. Each
 * month's GrideAdater pads that month's day list in place with leading nulls, so grid positions
 * index the list directly. A tap goes through onItemClick to setDay, which calls the listener,
 * updates the start, end and in-between flags, and then refreshes every page so all months redraw.
 */
package briterel.logistics.mylibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdater extends PagerAdapter implements AdapterView.OnItemClickListener {

    private final Context context;
    private List<Month> list;
    private OnDayItemClick onDayItemClick;
    private ViewPager viewPager;
    /**
     * A value of 1 selects a single start day; any other value selects a start-end range. Change
     * it through setTag so the page adapters get the same value.
     */
    private int tag;
    private List<GridView> gridViews;

    public CalendarAdater(int count, Context context, ViewPager viewPager ) {

        this.context = context;
        this.viewPager=viewPager;
        List<Month> monthsList = new ArrayList<>();
        Calendar cm=Calendar.getInstance();
        int year= cm.get(Calendar.YEAR);
        int month=cm.get(Calendar.MONTH);

        for (int i = 0; i < count; i++) {
            Calendar calendar= Calendar.getInstance();
            if(i==0){
                calendar.set(year,month,1);
            }else {
                // Wraps into the next year: with month 10 (November) and i equal to 2, the page is
                // year+1, month 0.
                if(i+month>11){
                    calendar.set(year+1,(month+i)-12,1);

                }else {
                    calendar.set(year,month+i,1);
                }
            }
            Month month1=new Month(calendar);
            monthsList.add(month1);
        }
        list = monthsList;
        initData(context);
    }

    private void initData(Context context) {
        gridViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(context, R.layout.item_pager, null);
            GridView gridView = (GridView) view;
            List<Day> days = list.get(i).getDays();
            // tag is still its default 0 here; setTag later updates every adapter.
            GrideAdater adater = new GrideAdater(days,i,tag);
            gridView.setOnItemClickListener(this);
            gridView.setAdapter(adater);
            gridViews.add(gridView);

        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridViews.get(position));

        // Returning the GridView itself as the key is what lets isViewFromObject compare by
        // identity.
        return gridViews.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return (view == o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(gridViews.get(position));
    }



    public BaseAdapter getAdater(int postion){
        GridView gridView=gridViews.get(postion);
        return (BaseAdapter) gridView.getAdapter();

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int positon, long p) {
        GrideAdater adater = (GrideAdater) parent.getAdapter();
        // The adapter's page index picks the month, and the cell index maps straight into that
        // month's padded list. Blank leading cells therefore give null, which setDay ignores.
        int postion = adater.getPostion();
        List<Day> days = list.get(postion).getDays();
        try {
            Day day=days.get(positon);
            setDay(day);

        }catch (IndexOutOfBoundsException e){
            // The last page has no following month to jump into, so the tap is refused with a toast.
            if (postion == list.size() - 1) {
                Toast.makeText(parent.getContext(), "请选择三个月以内日期", Toast.LENGTH_SHORT).show();
            } else {
                List<Day> dayList = list.get(postion+1).getDays();
                // Cells past the month show the next month's days: with a padded list of 33,
                // tapped cell 35 displays 3, and this gives 35-1-33 = 1.
                int position=(positon-1-(list.get(postion).getDays().size()));

                // Element 6 is never a padding null, since at most six nulls precede day one.
                // Month gives every Day the weekday of its month's first day, dow, so dow plus
                // position equals dow-1 padding plus the day offset: with dow 7 the index is 8,
                // which is day three.
                Day day = dayList.get((((Day)list.get(postion+1).getDays().get(6)).getDayOfWeek())+position);

                setDay(day);
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
            }

        }




    }

    private void setDay(Day day) {
        // In range mode, a tap after a full range restarts it at that day, an earlier day moves
        // the start, a later day becomes the end, and tapping the start again changes nothing.
        if(day==null||day.getIsToday()<0){
            return;
        }
        if (onDayItemClick != null) {
            onDayItemClick.onclick(day);
        }
        Day starSelect = getStarSelect();
        if(tag==1){
            if(starSelect!=null){
                starSelect.setStartSelect(false);
            }
            day.setStartSelect(true);
            notifyDate();
        }else {
            /*如果开始时间和结束时间都存在*/
            Day endSelect = getEndSelect();
            if(endSelect!=null&&starSelect!=null){
                starSelect.setStartSelect(false);
                endSelect.setEndSelect(false);
                day.setStartSelect(true);
                // Bounds 0 and 0 match no day, so every in-between flag is cleared.
                setSelectMeddle(0,0);

                notifyDate();
                return;
            }

            if(starSelect==null){
                day.setStartSelect(true);
                notifyDate();
                return;
            }
            /*如果点击的天数小于开始时间，*/
            if(day.getIsToday()<starSelect.getIsToday()){
                starSelect.setStartSelect(false);
                day.setStartSelect(true);
                notifyDate();
                return;
            }
            /*如果点击天数大于开始时间*/
            if(day.getIsToday()>starSelect.getIsToday()){
                day.setEndSelect(true);
                Day starDay = getStarSelect();
                Day endDay = getEndSelect();
                // Flags the days strictly between the two offsets in every month and clears the
                // rest: start 3 and end 7 flag 4, 5 and 6.
                setSelectMeddle(starDay.getIsToday(),endDay.getIsToday());
                notifyDate();
                return;
            }



        }

    }

    private void notifyDate() {
        // All pages are refreshed because a range can span months.
        for (GridView gridView:gridViews){
            BaseAdapter baseAdapter=(BaseAdapter)gridView.getAdapter();
            baseAdapter.notifyDataSetChanged();
        }
    }

    private void setSelectMeddle(int star,int end) {
        for (Month month:list){
            List<Day> days = month.getDays();
            for (Day day:days){
                if(day==null){
                    continue;
                }
                if(day.getIsToday()>star&&day.getIsToday()<end){
                    day.setMeddle(true);
                }else {
                    day.setMeddle(false);
                }
            }
        }

    }

    /**
     * Returns the first start-flagged day across all months, or null when none is set.
     */
    public Day getStarSelect(){
        for (Month month:list){
            List<Day> days = month.getDays();
            for (Day day:days){
                if(day!=null&&day.isStartSelect()){
                    return day;
                }
            }
        }
        return null;
    }

    public Day getEndSelect(){
        for (Month month:list){
            List<Day> days = month.getDays();
            for (Day day:days){
                if(day!=null&&day.isEndSelect()){
                    return day;
                }
            }
        }
        return null;
    }
    public int getTag () {
        return tag;
    }

    public void setTag ( int tag){
        this.tag = tag;
        for (GridView gridView : gridViews) ((GrideAdater) gridView.getAdapter()).tag = tag;
    }

    public void setOnDayItemClick (OnDayItemClick listener){
        onDayItemClick = listener;

    }




    public interface OnDayItemClick {
        void onclick(Day day);
    }
}
