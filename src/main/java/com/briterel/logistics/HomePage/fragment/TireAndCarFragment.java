package com.briterel.logistics.HomePage.fragment;

/**
 * 分期相关介绍：轮胎分期（轮胎购买说明）
 */
public class TireAndCarFragment extends BuyExplainTypeFenqiFragemnt {
}
