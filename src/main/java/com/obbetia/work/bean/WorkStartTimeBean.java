package com.obbetia.work.bean;

public class WorkStartTimeBean {
    //orderGuid varchar Y 订单编号
    //startTime varchar Y 施工时间yyyyMMdd HH:mm:ss
    public String orderGuid;
    /**
     * Text in "yyyyMMdd HH:mm:ss" form, e.g. "20201215 15:30:28".
     */
    public String startTime;
}
