/*
 * Basic order information: contact, grid voltage and mode, installed capacity as a string, and a
 * per-building capacity list.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class OrderBaseInfoBean {
    public String name;
    public String phone;
    public String remark;
    public String orderGuid;
    public String gridVoltageLevel;
    public int gridMode;

    public String orderName;

    public String installed;
    public String url;

    public List<OrderBaseinfoInstalledBean> orderBuildingResDTOList;
}
