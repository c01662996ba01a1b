/*
 * Holds a charter route listing: start and end place, a count, departure time, day and night rent,
 * a single-or-round marker, a pay sign, an info type, pathway and note, plus contacts, mobile and
 * an interval. The constructor sets eleven fields, and contacts, contactsMobile and interval stay
 * null until their setters run. getCount, getDepartureTime and getInfoType box their primitives
 * into Number, while getRentDay, getRentNight and getPaySign return plain int.
 */
package com.briterel.logistics.paramBean;

public class WlBusFareRoutePublish {
    private String contacts;
    private String contactsMobile;
    private String interval;
    /**
     * Assigns fields declared further down the class. Java creates every instance field before the
     * constructor body runs, so their position below this constructor changes nothing.
     */
    public WlBusFareRoutePublish(String startPlace, String endPlace, int count, long departureTime,
                                 int rentDay, int rentNight, String singleOrRound, int paySign,
                                 int infoType, String pathway, String note) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.count = count;
        this.departureTime = departureTime;
        this.rentDay = rentDay;
        this.rentNight = rentNight;
        this.singleOrRound = singleOrRound;
        this.paySign = paySign;
        this.infoType = infoType;
        this.pathway = pathway;
        this.note = note;
    }
    private String pathway;
    private String note;

    public int getRentDay() {
        return rentDay;
    }

    public void setRentDay(int rentDay) {
        this.rentDay = rentDay;
    }

    public int getRentNight() {
        return rentNight;
    }

    public void setRentNight(int rentNight) {
        this.rentNight = rentNight;
    }

    private String startPlace;
    private String endPlace;
    private int count;
    // 出发时间
    private long departureTime;
    private int rentDay;
    private int rentNight;
    // 往返
    private String singleOrRound;
    private int paySign;
    private int infoType;

    public int getPaySign() {
        return paySign;
    }

    public void setPaySign(int paySign) {
        this.paySign = paySign;
    }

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

    public Number getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The long field is boxed to a Long behind the Number type, so read it with longValue.
     * intValue would cut off values beyond the int range.
     */
    public Number getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getSingleOrRound() {
        return singleOrRound;
    }

    public void setSingleOrRound(String singleOrRound) {
        this.singleOrRound = singleOrRound;
    }

    public Number getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
