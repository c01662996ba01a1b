/*
 * Bundles a charter vehicle listing: route endpoints and pathway, a free time, load and remaining
 * load, brand, an info type and a note, plus contact name and mobile. The constructor fills every
 * field except the two contact fields. Those stay null until setContacts and setContactsMobile are
 * called, so callers that need them must set them after construction. Several getters widen their
 * primitive field to a boxed Number.
 */
package com.briterel.logistics.paramBean;

/**
 * 包车运费车源发布参数类
 */

public class WlBusFareCarPublish {
    private String contacts;
    private String contactsMobile;
    private String startPlace;
    private String endPlace;
    private String pathway;
    /**
     * Stored as a raw long. No unit or range is checked here, so a zero or negative value is kept
     * as given.
     */
    private long freeTime;
    private int load;
    private int loadLeave;
    private String brand;
    private int infoType;
    private String note;

    public WlBusFareCarPublish(String startPlace, String endPlace, String pathway, long freeTime, int load,
                               int loadLeave, String brand, int infoType, String note) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.pathway = pathway;
        this.freeTime = freeTime;
        this.load = load;
        this.loadLeave = loadLeave;
        this.brand = brand;
        this.infoType = infoType;
        this.note = note;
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

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public long getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(long freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Returns Number while the field is int, so the value is autoboxed: a load of 12 comes back as
     * Integer 12. getLoadLeave and getInfoType behave the same way.
     */
    public Number getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public Number getLoadLeave() {
        return loadLeave;
    }

    public void setLoadLeave(int loadLeave) {
        this.loadLeave = loadLeave;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Number getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
