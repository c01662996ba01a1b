package com.briterel.logistics.HomePage.fragment;

/**
 * 分期相关介绍：汽车分期（零首付购车说明）
 */
public class CarAndTireFragment extends ZeroDownPayTabFragment {
}
