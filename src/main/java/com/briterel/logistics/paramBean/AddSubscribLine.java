/*
 * Request body for adding a subscribed route: start place, end place and a numeric type, set once
 * in the constructor and never exposed by getters.
 */
package com.briterel.logistics.paramBean;

/**
 * 添加订阅线路
 */
public class AddSubscribLine {
    private String startPlace;
    private String endPlace;
    private int type;

    public AddSubscribLine(String startPlace, String endPlace, int type) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.type = type;
    }
}
