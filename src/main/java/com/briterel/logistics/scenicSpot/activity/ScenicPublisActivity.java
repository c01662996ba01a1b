package com.briterel.logistics.scenicSpot.activity;

/**
 * 发布景点：景点管理页不带“scenicManageBianJi”时即为添加景点，这里直接沿用它的页面和提交流程。
 */
public class ScenicPublisActivity extends ScenicSpotManageActivity {
}
