/*
 * Read-only order row: guid and name, location split into province, city, district and address,
 * plan time, installed capacity as text, the construction company name, and two int flags. Only
 * getters are declared, and the flags are plain codes: isWork 1 means the order can be applied for
 * and isConfirm 1 means awaiting confirmation.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * An order in the project list of the home tab.
 */
public class ProjectItemBean {

    private String orderGuid;

    private String orderName;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String address;

    //计划时间
    private String planTime;

    //装机容量 kW
    private String installed;

    //施工单位
    private String biName;

    //1 可申请
    private int isWork;

    //1 待确认
    private int isConfirm;

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getPlanTime() {
        return planTime;
    }

    /**
     * Kept as a String, so callers format or parse it themselves; no unit conversion happens here.
     */
    public String getInstalled() {
        return installed;
    }

    public String getBiName() {
        return biName;
    }

    public int getIsWork() {
        return isWork;
    }

    public int getIsConfirm() {
        return isConfirm;
    }
}
