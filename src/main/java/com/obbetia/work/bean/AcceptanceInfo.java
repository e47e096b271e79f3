package com.obbetia.work.bean;

/**
 * Acceptance application record. applyStatus and buildStatus are primitive ints, so a missing
 * field reads as 0. For applyStatus, 0 means an application for grid connection can be made.
 */
public class AcceptanceInfo {
    //id integer Y 申请id
    //orderGuid varchar Y 订单id
    //startTime varchar N 开工时间(yyyyMMdd HH:mm:ss)
    //planGridDate varchar N 计划并网日期(yyyyMMdd HH:mm:ss)
    //planBuildDate varchar N 计划建成日期(yyyyMMdd HH:mm:ss)
    //gridTime varchar N 并网日期(yyyyMMdd HH:mm:ss)
    //buildTime varchar N 建成日期(yyyyMMdd HH:mm:ss)
    //applyPeople varchar N 申请人
    //applyStatus integer Y 申请状态 0/可申请并网,1/已申请未验收,2/验收通过,3/验收不通过
    //buildStatus integer Y 建成状态 1/可申请,3/可撤销,4/待验收,5/已建成
    //gridRemark varchar N 并网申请备注
    //buildRemark varchar N 建成申请备注
    //brId varchar N 受控申请id

    public String id;
    public String orderGuid;
    public String startTime;
    public String planGridDate;
    public String planBuildDate;
    public String gridTime;
    public String buildTime;
    public String applyPeople;
    public int applyStatus;
    public int buildStatus;
    public String gridRemark;
    public String buildRemark;
    public String brId;
    public String createTime;
}
