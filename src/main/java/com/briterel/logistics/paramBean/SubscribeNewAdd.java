/*
 * Holds a new subscription's start place, end place and type as Number objects, set by the sole
 * constructor and editable through setters.
 */
package com.briterel.logistics.paramBean;

/**
 * 新增订阅
 */

public class SubscribeNewAdd {
    /**
     * Typed as Number rather than a primitive, so it accepts any boxed numeric class or null.
     * Readers choose intValue, longValue or similar themselves.
     */
    private Number startPlace;
    private Number endPlace;
    private Number type;

    public Number getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(Number startPlace) {
        this.startPlace = startPlace;
    }

    public Number getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(Number endPlace) {
        this.endPlace = endPlace;
    }

    public Number getType() {
        return type;
    }

    public void setType(Number type) {
        this.type = type;
    }

    public SubscribeNewAdd(Number startPlace, Number endPlace, Number type) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.type = type;
    }
}
