package com.obbetia.work.bean;

public class WorkAllLogsBean {
    //id integer N 日志id
    //blId varchar Y 日志id
    //status integer Y 状态名称
    //createTime varchar Y 填写日期(yyyyMMdd HH:mm:ss)
    //remark varchar Y 描述
    public String id;
    public String blId;
    /**
     * status is a primitive int, so an absent value reads as 0.
     */
    public int status;
    public String createTime;
    public String remark;
}
