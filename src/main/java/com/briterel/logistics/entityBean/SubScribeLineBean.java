/*
 * Describes one subscribed route by an int id and two pairs of place fields, start_place/end_place
 * and startPlaceStr/endPlaceStr. Implementing Serializable lets a whole instance go wherever a
 * Serializable value is accepted.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * 文件描述：我订阅的线路
 */
public class SubScribeLineBean implements Serializable {

    /**
     * Zero until set, so an unset id cannot be told apart from a real id of 0.
     */
    private int id;
    private String start_place;
    private String end_place;
    /**
     * The two pairs are independent: setting start_place does not fill startPlaceStr, so each pair
     * must be set on its own.
     */
    private String startPlaceStr;
    private String endPlaceStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStart_place() {
        return start_place;
    }

    public void setStart_place(String start_place) {
        this.start_place = start_place;
    }

    public String getEnd_place() {
        return end_place;
    }

    public void setEnd_place(String end_place) {
        this.end_place = end_place;
    }

    public String getStartPlaceStr() {
        return startPlaceStr;
    }

    public void setStartPlaceStr(String startPlaceStr) {
        this.startPlaceStr = startPlaceStr;
    }

    public String getEndPlaceStr() {
        return endPlaceStr;
    }

    public void setEndPlaceStr(String endPlaceStr) {
        this.endPlaceStr = endPlaceStr;
    }
}
