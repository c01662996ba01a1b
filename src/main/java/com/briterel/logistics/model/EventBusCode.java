package com.briterel.logistics.model;

/**
 * Event types carried inside EventBusModel under EVENT. ResetPasswordActivity posts LOGIN_ACTIVITY
 * after its automatic login succeeds.
 */
public enum EventBusCode {
        USER_FRAGMENT,              //用户fragment
        HOME_ACTIVITY,               //主页activity
        EDIT_DETAILS,                  //二手车编辑详情
        LOGIN_ACTIVITY,              //登录页
        SUBSRIBER_FRAGMENT,        //寄存页
        TRAVEL_UPDATE,               //修改个人资料
        ZULIN_CHEDUI,               //租凭车队中的一个列表
        ZULIN_KONGCHE,               //租凭空车中的一个列表
        ZULIN_ZHAOREN,               //招人页面的一条记录
        MEISHI,                      //美食
        FINISH,                      //退出登录后刷新界面
        JOIN_FINISH,                  //加入购物车后页面刷刷新
        SCENIC_SPOT,                        //跳往景点页面
        SCENIC_SPOT_ALL,               //跳往全部页面
        Hotel_LIST,                   //跳往酒店筛选的列表之后关闭activity需要重新刷新列表
        EMPTY_ROOM_MSG,               //传出空房数量变化信息
        SCENIC_SPOT_ACTIVITY,           //跳往景点列表
        LOCATION_CHANGE,
        ALL_UPDATE_USER_INFO,           //修改了个人信息之后刷新界面
        SECOND_CAR_LIST,                //二手车详情页，要求刷新列表
        ORDER_FINISH                    //关闭订单界面
    }
