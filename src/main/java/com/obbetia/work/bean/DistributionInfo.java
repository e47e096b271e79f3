package com.obbetia.work.bean;

public class DistributionInfo {
    //id integer Y id
    //orderGuid varchar Y 唯一标识
    //name varchar N 物品名称
    //type integer Y 类型（BOX-汇流箱 ，DISTIRBUTION-配电箱 ，CIRCUIT-支路 ，PART-部件）
    //bpdId integer Y 支路汇总表id（type=CIRCUIT时此id不能为空）
    //brId integer Y 受控文件id
    //picA string Y 铭牌 图片id
    //picB string Y 灯泡照 图片id
    //picC string Y 光伏串 图片id
    //picD string Y 合理布置 图片id
    //picE string Y 熔断器 图片id
    //picF string Y 空气开关 1上口接线 2 端子型号 3 盖板小孔封堵 图片id
    //picG string Y 电流表 图片id
    //picH string Y 电压表 图片id
    //indoorId varchar Y 室内线缆id
    //indoorStatus integer Y 室内线缆是否存在范围隐患 0-不存在 1-存在 2-不涉及的
    //hiddenId varchar Y 隐蔽线缆id
    //hiddenStatus integer Y 隐蔽线缆是否存在范围隐患 0-不存在 1-存在 2-不涉及的

    public String id;
    public String orderGuid;
    public String name;
    public int type;
    public String bpdId;
    public String brId;
    public String picA;
    public String picB;
    public String picC;
    public String picD;
    public String picE;
    public String picF;
    public String picG;
    public String picH;
    public String picI;
    public String indoorId;
    /**
     * These are primitive ints, so an absent value reads as 0. That means no hidden risk, not "not
     * applicable" (2).
     */
    public int indoorStatus;//（ 0-不存在 1-存在 2-不涉及的）
    public String hiddenId;
    public int hiddenStatus;//（ 0-不存在 1-存在 2-不涉及的）
    public String verifyRemark;
    /**
     * verifyStatus and status also read as 0 when absent.
     */
    public int verifyStatus;
    public int status;
    public String createTime;
}
