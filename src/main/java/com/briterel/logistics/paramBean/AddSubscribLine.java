package com.briterel.logistics.paramBean;

/**
 * 添加订阅线路
 */
public class AddSubscribLine {
}
