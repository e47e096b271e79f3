/*
 * Request body for one page of rectification records, carrying the order guid and the page number;
 * it has setters only.
 */
package com.obbetia.sharedlibrary.bean;

public class RectificationRecordRequestBean {

    private String orderGuid;

    private int pageNum;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
