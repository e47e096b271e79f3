/*
 * A material delivery row: carrier and vehicle details, delivery type and sign status, and several
 * times. The times are kept as strings and not parsed here.
 */
package com.obbetia.sharedlibrary.bean;

public class MaterialListBean {
    public String code;
    public int woId;
    public String expressCompany;
    public String expressNumber;
    public String carNumber;
    public String carDriver;
    public String driverPhone;
    /**
     * deliveryType and signStatus are int codes, each paired with a ready-made name string.
     */
    public int deliveryType;
    public String deliveryTypeName;
    public String deliveryTime;
    public int signStatus;
    public String signStatusName;
    public String verifyRemark;
    // 签收时间
    public String buildSignTime;

    // 物流公司
    public String logisticsCompany ;

    // 状态变更时间
    public String preWareTime;

    public String realWareTime;
}
