/*
 * Describes a building site: its location, partner status and code, planning values and the
 * drawing flag. Unset int fields read as 0, which for isDrawing means no.
 */
package com.obbetia.sharedlibrary.bean;

public class BuilderStationBean {
    public String province;
    public String city;
    public String district;
    public String address;

    public String partnerCode;

    // 是否为合作站点
    public int isPartner;

    // 站点规划
    public int buildPatternId;

    public int plantType;

    // 占地面积(平方米)
    public int plantArea;

    // 点位规划
    public String plantPg;

    // 月点位规划
    public String monthPg;

    // 是否配合图纸设计: 1是  0否
    public int isDrawing;

    public String plantYear;
}
