/*
 * Carries one trip posting as a mutable bean. Text fields hold the route, note and picture, int
 * fields hold type, price and duration, and there is a boxed count and a long departure time. Each
 * field is set and read on its own, with no validation and no link between fields.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：发布找人、找车、空车信息提交的内容（newTrip）
 */
public class PublishTravelFindPeopleBean {

    private String startPlace;
    private String endPlace;
    private int type;
    private int price;
    private int duration;
    private String note;
    /**
     * This is a boxed Integer, unlike the other numbers here, so it stays null until set. Unboxing
     * it into an int while it is null throws NullPointerException.
     */
    private Integer count;
    /**
     * A long, so it can hold values beyond the int range; it reads 0 when never set.
     */
    private long departureTime;
    private String pic;

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
