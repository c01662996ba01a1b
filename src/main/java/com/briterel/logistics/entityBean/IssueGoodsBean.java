package com.briterel.logistics.entityBean;

/**
 * 发布信息的返回
 */
public class IssueGoodsBean {
}
