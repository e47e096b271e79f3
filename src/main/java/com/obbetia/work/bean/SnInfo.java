package com.obbetia.work.bean;

import java.util.List;

public class SnInfo {
    //orderGuid varchar Y 唯一标识
    //bhId varchar Y 受控文件id

    public String orderGuid;
    public String bhId;
    /**
     * These three lists are not initialized and stay null until assigned.
     */
    public List<String> inverterSnList,collectorSnList,snList;
}
