package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * deliveryType and signStatus arrive with ready text in deliveryTypeName and signStatusName; their
 * codes are listed below.
 */
public class MaterialDetailBean {
    public int woId;

    // 快递公司
    public String expressCompany;

    // 快递单号
    public String expressNumber;

    // 车牌号
    public String carNumber;

    // 司机
    public String carDriver;

    // 司机电话
    public String driverPhone;

    // 送货方式 0无 1自主配送 2店面自提 3专车配送
    public int deliveryType;

    public String deliveryTypeName;

    // 送货时间
    public String deliveryTime;

    // 物料签收状态 0待签收 1已签收
    public int signStatus;

    public String signStatusName;

    public String verifyRemark;

    public List<SkuBean> skuList;



}
