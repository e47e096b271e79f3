package com.obbetia.work.bean;

public class EquipmentInstallInfo {
    //id integer Y id
    //orderGuid varchar Y 唯一标识
    //name string Y 物品名称
    //type integer Y 类型(0/1) 屋面1/地面0
    //brId varchar Y 受控文件id
    //startTime varchar Y 开工时间
    //businessId string Y 业主id
    //rate integer Y 倾角
    //moduleRate integer Y 组件（个数/总数） 用于计算占比
    //nbRate integer Y 逆变器（个数/总数） 用于计算占比
    //supportRate integer Y 支架（个数/总数） 用于计算占比
    //status integer Y 状态 0-未建 1-已建
    //reportA string Y 开闭所 文件id
    //reportB string Y 停电许可 文件id
    //verifyRemark string Y 验证出错 备注
    //verifyStatus integer Y 验证状态(0, 审核通过，1，申请中，2 待提交，3 审核未通过)
    public String id;
    public String orderGuid;
    public String name;
    public int type;
    public String brId;
    public String startTime;
    public String businessId;
    public int rate;
    public int moduleRate;
    public int nbRate;
    public int supportRate;
    public int status;
    public String reportA;
    public String reportB;
    public String verifyRemark;
    /**
     * 0 means approved, so a missing verifyStatus reads as approved rather than as pending.
     */
    public int verifyStatus;
    public int roofType;//屋面类型（P-坡面  F-平面）
    public String createTime,mTitle;

    /**
     * The no-arg form leaves every field at its default. The other constructor sets only mTitle.
     */
    public EquipmentInstallInfo(){

    }
    public EquipmentInstallInfo(String title){
        mTitle = title;
    }


}
