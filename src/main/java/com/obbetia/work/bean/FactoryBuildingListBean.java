/*
 * Row data for one entry in a building list: a status code with display name, project type, scale
 * strings for components, inverters and supports, a plant link and a default checkbox label.
 */
package com.obbetia.work.bean;

public class FactoryBuildingListBean {
    public String id;
    /**
     * 阵列id
     */
    public String bhid;
    public int seq;
    public int status;//是否五通一平（:0未开建；1：已开建）
    public String statusName;
    public int plantType;//项目类型（1:见证项目; 2:验收项目）
    public String moduleScale;
    public String nbScale;
    public String supportScale;
    public String plantId;
    public String plantName;
    /**
     * 复选框默认名称
     */
    public String defaultName;
    public String orderGuid;
    public String createTime;
}
