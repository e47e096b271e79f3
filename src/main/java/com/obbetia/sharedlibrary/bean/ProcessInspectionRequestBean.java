package com.obbetia.sharedlibrary.bean;

public class ProcessInspectionRequestBean {
    public String orderGuid;//	string	是	订单ID
    public int pageNum;//	integer	是	页码
    /**
     * Twenty rows per page by default; pageNum stays 0 unless set.
     */
    public int pageSize=20;//	integer	是	每页数量
    public int status;//	integer	巡检状态 0待处理 1已完成
}
