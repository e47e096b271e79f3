/*
 * Two write-only keys: plantType stays 0 and orderGuid null until their setters run.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：按类型查询已添加建筑列表的请求体
 */
public class SendBaseBean {
    private String orderGuid;
    private int plantType;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPlantType(int plantType) {
        this.plantType = plantType;
    }
}
