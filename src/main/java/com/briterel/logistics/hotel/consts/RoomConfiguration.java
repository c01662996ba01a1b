/*
 * Exposes one static array of six room-equipment labels: TV, air conditioning, private bathroom,
 * WIFI and broadband, window, breakfast.
 */
package com.briterel.logistics.hotel.consts;

public class RoomConfiguration {
    public static final String equip[] = {"电视", "空调", "卫浴(独立)", "WIFI和宽带", "窗", "早餐"};
}
