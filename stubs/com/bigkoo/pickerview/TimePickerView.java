// Stand-in for the unserved com.bigkoo.pickerview library (Android-PickerView 3.2.x API): a bottom
// dialog with year / month / day (/ hour / minute) wheels kept inside the range given, that hands
// the chosen date to OnTimeSelectListener when the choice is submitted (returnData()).
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH, YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker year, month, day, hour, minute;

    private TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        start = builder.start;
        end = builder.end;
        initDialog(builder.layoutRes, builder.customListener, null, null, null, true, builder.dividerColor, null);
        year = wheel("%d年");
        month = wheel("%d月");
        day = wheel("%d日");
        hour = wheel("%d时");
        minute = wheel("%d分");
        day.setVisibility(builder.type == Type.YEAR_MONTH ? View.GONE : View.VISIBLE);
        hour.setVisibility(builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN ? View.VISIBLE : View.GONE);
        minute.setVisibility(hour.getVisibility());

        Calendar date = clamp(builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance());
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        setRange(month, 1, 12);
        month.setValue(date.get(Calendar.MONTH) + 1);
        setRange(day, 1, 31);
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        setRange(hour, 0, 23);
        hour.setValue(date.get(Calendar.HOUR_OF_DAY));
        setRange(minute, 0, 59);
        minute.setValue(date.get(Calendar.MINUTE));
        limitDays();
    }

    private NumberPicker wheel(final String label) {
        NumberPicker picker = addWheel(Color.BLACK, 18, null);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(label, value);
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitDays();
            }
        });
        return picker;
    }

    /** Keeps month and day inside the range and the day inside the month. */
    private void limitDays() {
        int y = year.getValue();
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1;
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1;
        setRange(month, y == sy ? sm : 1, y == ey ? em : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        int maxDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, y == sy && m == sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                y == ey && m == em ? Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH)) : maxDay);
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        return date;
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    @Override
    public void returnData() {
        if (listener == null) {
            return;
        }
        limitDays();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year.getValue(), month.getValue() - 1,
                day.getVisibility() == View.VISIBLE ? day.getValue() : 1,
                hour.getVisibility() == View.VISIBLE ? hour.getValue() : 0,
                minute.getVisibility() == View.VISIBLE ? minute.getValue() : 0);
        listener.onTimeSelect(clamp(date).getTime(), clickView);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private int layoutRes;
        private CustomListener customListener;
        private int dividerColor = 0xFFD5D5D5;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = startDate;
            this.end = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerView build() {
            if (start == null) {
                start = Calendar.getInstance();
                start.clear();
                start.set(1900, Calendar.JANUARY, 1);
            }
            if (end == null) {
                end = Calendar.getInstance();
                end.clear();
                end.set(2100, Calendar.DECEMBER, 31, 23, 59);
            }
            return new TimePickerView(this);
        }
    }
}
