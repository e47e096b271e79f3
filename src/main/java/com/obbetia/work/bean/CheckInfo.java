package com.obbetia.work.bean;

public class CheckInfo {
    //id integer Y 申请id
    //orderGuid varchar Y 订单id
    //type integer Y 申请类型(1:并申申请;2:验收申请)
    //startTime varchar N 开工时间(ny)
    //planGridDate varchar N 计划并网日期(ny)
    //planBuildDate varchar N 计划建成日期(ny)
    //gridTime varchar N 并网日期(ny)
    //buildTime varchar N 建成日期(ny)
    //applyPeople varchar N 申请人
    //applyStatus integer Y 申请状态 0/可申请并网,1/已申请未验收,2/验收通过,3/验收不通过
    //buildStatus integer Y 建成状态 1/可申请,3/可撤销,4/待验收,5/已建成
    //gridRemark varchar N 并网申请备注
    //buildRemark varchar N 建成申请备注
    //brId varchar N 受控申请id

    public String id;
    /**
     * type separates grid-connection applications (1) from acceptance applications (2). The status
     * ints read as 0 when absent.
     */
    public int type;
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
