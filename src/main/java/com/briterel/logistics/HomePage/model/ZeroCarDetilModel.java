/*
 * Serializable label and value strings set once in the constructor; there are no setters, so a row
 * cannot change after it is built.
 */
package com.briterel.logistics.HomePage.model;

import java.io.Serializable;

/**
 * 零首付车辆参数配置的一行：名称和值
 */
public class ZeroCarDetilModel implements Serializable {

    private String label;
    private String value;

    public ZeroCarDetilModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
