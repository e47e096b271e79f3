/*
 * Carries one idle-site record. name, area, high and useRemark are free text and the three
 * yes-or-no choices are boxed Integers. id, orderGuid and surveyType have setters but no getters,
 * so nothing here reads them back.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：空地（闲置场地）信息，读取与保存共用
 */
public class AddSpaceBean {
    /**
     * id and surveyType are primitives, so they read 0 until set.
     */
    private int id;
    private String orderGuid;
    private int surveyType;
    private String name;
    /**
     * area and high are text exactly as typed. Nothing here parses them.
     */
    private String area;
    private String high;
    /**
     * 1 yes, 2 no. Integer, so a record the server never filled in reads null.
     */
    private Integer isOcclude;
    /**
     * isPipeline and isRemove take the same boxed form as isOcclude and are null until set.
     */
    private Integer isPipeline;
    private Integer isRemove;
    private String useRemark;

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public Integer getIsOcclude() {
        return isOcclude;
    }

    /**
     * Takes int though the field is Integer, so once any of the three flags is set it cannot
     * return to null through this class.
     */
    public void setIsOcclude(int isOcclude) {
        this.isOcclude = isOcclude;
    }

    public Integer getIsPipeline() {
        return isPipeline;
    }

    public void setIsPipeline(int isPipeline) {
        this.isPipeline = isPipeline;
    }

    public Integer getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    public String getUseRemark() {
        return useRemark;
    }

    public void setUseRemark(String useRemark) {
        this.useRemark = useRemark;
    }
}
