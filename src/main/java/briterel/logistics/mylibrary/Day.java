package briterel.logistics.mylibrary;

/**
 * One day of a Month. isToday is the offset in days from today (negative means past), dayOfWeek
 * is the weekday of the month's 1st, with Sunday as 1. The flags mark the start, end and the days
 * between of a picked range.
 */
public class Day {
    private String name;
    private Month month;
    private int dayOfWeek;
    private int isToday;
    private long time;
    private boolean startSelect;
    private boolean endSelect;
    private boolean meddle;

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

    public boolean isStartSelect() {
        return startSelect;
    }

    public void setStartSelect(boolean startSelect) {
        this.startSelect = startSelect;
    }

    public boolean isEndSelect() {
        return endSelect;
    }

    public void setEndSelect(boolean endSelect) {
        this.endSelect = endSelect;
    }

    public boolean isMeddle() {
        return meddle;
    }

    public void setMeddle(boolean meddle) {
        this.meddle = meddle;
    }
}
