/*
 * Holds three lookup keys; each field has only a setter, and the unset ints stay 0.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：车棚、水池、空地详情的查询条件，整个对象作为请求体发送
 */
public class CarportInfoBean {
    private int id;
    private String orderGuid;
    private int plantType;

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPlantType(int plantType) {
        this.plantType = plantType;
    }
}
