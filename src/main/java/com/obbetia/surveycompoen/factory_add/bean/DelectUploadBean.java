/*
 * Holds three keys with setters only; id is a String here, unlike the int id of the other beans.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：删除一个已添加的建筑/场地，整个对象作为请求体发送
 */
public class DelectUploadBean {
    private String id;
    private int plantType;
    private String orderGuid;

    public void setId(String id) {
        this.id = id;
    }

    public void setPlantType(int plantType) {
        this.plantType = plantType;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }
}
