/*
 * Builds the Day list for the month of a given Calendar, which CalendarAdater sets to the first
 * day, and tags each Day with its offset in days from today. When a JSON array of bookings is
 * given, each day is matched against it by calendar date. Matching days are marked selected and
 * not-order-selected, with a price. The name is the one-based month number, and isMonth tells
 * whether this is the current month.
 */
package com.briterel.logistics.calendar;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Month implements Serializable {
    private String name;
    private boolean isMonth;
    private List<Day> days;
    private List<LinkedTreeMap<String, Object>> data;

    public Month(Calendar calendar, String json) {
        // Gson turns the JSON array into maps whose numbers are Doubles, hence the casts in
        // setDay.
        if (json != null) data = new Gson().fromJson(json, List.class);
        // Read from the passed Calendar, so every Day of the month gets the same weekday value,
        // that of the calendar's own date.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        int countDay = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);

        calendar.getTime().getTime();
        Calendar instance = Calendar.getInstance();
        int cyear = instance.get(Calendar.YEAR);
        int cmonth = instance.get(Calendar.MONTH);
        int cdayOfYear = instance.get(Calendar.DAY_OF_YEAR);
        int actualMaximum = calendar.getActualMaximum(Calendar.DATE);
        // Calendar months are zero-based, so January is named 1.
        this.name = month + 1 + "";
        isMonth = cyear == year && cmonth == month;
        List<Day> days = new ArrayList<>();
        for (int i = 0; i < actualMaximum; i++) {
            // Offset in days from the current date; negative means past. Example: today is day 100
            // of the year and the month starts on day 91, so i = 0 gives -9. Across the new year,
            // the days left in this year are added.
            int today = 0;
            if (year == cyear) {
                today = dayOfYear + i - cdayOfYear;
            } else {
                // Example: today is day 364 of a 365-day year and the month is next January, so
                // its day 1 gives 365 - 364 + 1 + 0 = 2.
                today = instance.getActualMaximum(Calendar.DAY_OF_YEAR) - cdayOfYear + dayOfYear + i;
            }
            Day day1 = new Day((i + 1) + "", this, week, today);
            Calendar instance1 = Calendar.getInstance();
            // The date is the passed calendar's day plus i; the time of day is the current one,
            // taken from getInstance.
            instance1.set(year, month, day + i);
            day1.setTime(instance1.getTime().getTime());
            if (json != null) {
                String day2 = setDay(day1.getTime());
                if (day2 != null) {
                    day1.setSelect(true);
                    day1.setNotOrderSelect(true);
                    day1.setPrice(day2);
                }
            }
            days.add(day1);
        }
        this.days = days;
    }

    /**
     * if return null:未预定
     */
    private String setDay(long time) {
        for (LinkedTreeMap<String, Object> map : data) {
            // The date value is in seconds and is turned into milliseconds below.
            long l = ((Double) map.get("date")).intValue();
            Calendar instance1 = Calendar.getInstance();
            instance1.setTimeInMillis(time);
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(l * 1000);
            // Dates match by year and day of year in the default time zone, so time of day is
            // ignored; the first matching entry wins.
            if (instance1.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && instance1.get(Calendar.DAY_OF_YEAR) == instance2.get(Calendar.DAY_OF_YEAR)) {
                // Price is divided by 100 with integer division: 12345 gives 123.
                return ((Double) map.get("price")).intValue() / 100 + "";
            }
        }
        return null;
    }

    public List<Day> getDays() {
        return days;
    }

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
        isMonth = month;
    }
}
