/*
 * Value object for one calendar cell that also carries mutable state: two selection flags, a price
 * string and a time. The constructor leaves these at false, false, null and 0 until they are set.
 */
package com.briterel.logistics.calendar;

import java.io.Serializable;

/**
 * One day of a Month. isToday is the offset in days from today (negative means past), dayOfWeek
 * is the weekday of the month's 1st, with Sunday as 1.
 */
public class Day implements Serializable {
    private String name;
    /**
     * Serializing a Day writes the owning Month too, so Month must be Serializable or
     * serialization throws NotSerializableException.
     */
    private Month month;
    private int dayOfWeek;
    private int isToday;
    private long time;
    private boolean select;
    /**
     * Set independently of select; nothing in this class links the two flags.
     */
    private boolean notOrderSelect;
    /**
     * Held as text, so callers format or parse it themselves.
     */
    private String price;

    public Day(String name, Month month, int dayOfWeek, int isToday) {
        this.name = name;
        this.month = month;
        this.dayOfWeek = dayOfWeek;
        this.isToday = isToday;
    }

    public String getName() {
        return name;
    }

    public Month getMonth() {
        return month;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getIsToday() {
        return isToday;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isNotOrderSelect() {
        return notOrderSelect;
    }

    public void setNotOrderSelect(boolean notOrderSelect) {
        this.notOrderSelect = notOrderSelect;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
