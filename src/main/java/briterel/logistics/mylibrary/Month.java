/*
 * Builds the Day list for one calendar month from a Calendar set to its first day. Each Day gets
 * its number, the weekday of the month's first day, a timestamp and its offset in days from today.
 */
package briterel.logistics.mylibrary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Month {
    private String name;
    private boolean isMonth;
    public List<Day> getDays() {
        return days;
    }
    public Month(Calendar calendar){
        int dayOfWeek= calendar.get(Calendar.DAY_OF_WEEK);
        int dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
        int month=calendar.get(Calendar.MONTH);
        int dayOfYear=calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        calendar.getTime().getTime();
        Calendar cm= Calendar.getInstance();
        int year1 = cm.get(Calendar.YEAR);
        int month1 = cm.get(Calendar.MONTH);
        int dayOfYear1 = cm.get(Calendar.DAY_OF_YEAR);
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        this.name=(month+1)+"";
        // True only for the month that contains today.
        this.isMonth=(year1==year&&month1==month);

        List<Day> dayList=new ArrayList<>();
        for(int i=0;i<actualMaximum;i++){
            int index=0;
            // In the same year the offset is the day-of-year difference: the first of a month at
            // day 32, with today at day 40, gives -8. Across the year end, today at day 360 of 365
            // and January 1 give 5 + 1 = 6.
            if(year==year1){
                index=(dayOfYear+i)-dayOfYear1;

            }else {
                // 跨年：当年剩余天数加上目标日期在新一年中的序号
                index=(cm.getActualMaximum(Calendar.DAY_OF_YEAR)-dayOfYear1)+dayOfYear+i;
            }
            Day daym = new Day((i+1)+"",this,dayOfWeek,index);
            Calendar instance = Calendar.getInstance();
            // set changes only the date fields, so each timestamp keeps the current time of day.
            instance.set(year,month,dayOfMonth+i);
            daym.setTime(instance.getTime().getTime());
            dayList.add(daym);

        }
        this.days=dayList;
    }
    private List<Day> days;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }
    public boolean isMonth() {
        return isMonth;
    }

    public void setMonth(boolean month) {
        this.isMonth = month;
    }
}
