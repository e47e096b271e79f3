/*
 * Free-text survey summary for one order: installed plants, capacity increase needs, owner
 * requirements and the owner's schedule.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

public class SurveySummaryBean {

    public String orderGuid;

    /**
     * 已安装电站
     */
    public String installed;

    /**
     * 需要增容
     */
    public String needSupport;

    /**
     * 业主需求
     */
    public String ownerRequire;

    /**
     * 业主进度计划
     */
    public String progressPlan;

}
