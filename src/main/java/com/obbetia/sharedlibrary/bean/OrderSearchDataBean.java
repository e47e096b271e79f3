/*
 * One order search result: name, guid, status code with its display name, and dispatch status.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderSearchDataBean {

    public String orderName;

    public int status;

    public String statusName;

    // 1-调度审核 2-前端确认状态
    public int dispatchStatus;

    public String orderGuid;
}
