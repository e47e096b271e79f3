/*
 * Flat record for one device: photo, name, numeric type code and creation time.
 */
package com.obbetia.work.bean;

/**
 * 联调设备列表
 */
public class JointDebuggingHouseBean {
    public String id;
    public String orderGuid;
    public String pic;
    public String name;
    public int type;
    public String createTime;
}
