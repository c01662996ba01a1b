/*
 * Bundles a room's name, type, configuration, integer price and picture string; its fields and
 * constructor match EditRoomParams, and it has no setters.
 */
package com.briterel.logistics.paramBean;

public class RoomPublishParams {

    private String name;
    private String type;
    private String configuration;
    private int price;
    private String pic;

    public RoomPublishParams(String name, String type, String configuration, int price, String pic) {
        this.name = name;
        this.type = type;
        this.configuration = configuration;
        this.price = price;
        this.pic = pic;
    }
}
