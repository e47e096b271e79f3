package com.obbetia.sharedlibrary.bean;

/**
 * buildInfoStatus 1 means incomplete; every other value counts as completed, whether pending,
 * approved or rejected.
 */
public class OrderStatusBean {
    /*
    1:勘探设计中
    2:未建设
    3:已建设
    4:取消订单
    5:销户*/
    public int status;

    /*
    合作方建站信息 状态：
    1：未完善
    已完善(包括:待审核、已认证 已拒绝)*/
    public int buildInfoStatus;
}
