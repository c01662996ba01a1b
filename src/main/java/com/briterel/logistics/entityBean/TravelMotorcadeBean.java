package com.briterel.logistics.entityBean;

/**
 * 文件描述：车队列表（travelCar）
 */
public class TravelMotorcadeBean {
}
