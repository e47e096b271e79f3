/*
 * Plain data holder for a work order's start-of-construction record, including the responsible
 * person's name and phone, with public fields and no logic.
 */
package com.obbetia.work.bean;

public class BuildInfo {

    /**
     * id : 19
     * type : 0   开工类型:0C端填写开工信息,1设计图纸开工,2勘察信息开工
     * orderGuid : b33ddab0ba06453093fd4d1b9f82e3f0
     * startTime : 20201215 15:30:28
     * status : 1
     * createTime : 20201215 15:30:30
     */

    public int id;
    public int type;
    public String orderGuid;
    public String startTime;
    public String principalName;
    public String principalPhone;
    public int status;
    public String createTime;
}
