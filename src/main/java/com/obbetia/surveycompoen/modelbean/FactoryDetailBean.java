/*
 * Holds a plant's basic record: identifiers, name, integer type codes, year, height and area as
 * strings, integer flags and a remark. Every field is private and reached only through plain
 * getter and setter pairs that neither check nor convert values.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryDetailBean {

    private String plantId;
    private String orderGuid;
    private String name;
    private int applyType;
    private int roofType; //屋面类型
    /**
     * year, high and area stay strings, so nothing here parses or range-checks them; a caller that
     * needs numbers must handle empty or non-numeric text itself.
     */
    private String year;
    private String high;
    private String area;
    /**
     * The is-prefixed fields are ints, not booleans, and default to 0, so an instance that was
     * never set looks the same as one set to 0.
     */
    private int isHighTemperature; //是否高温
    private int isDangerous;
    private int isCorrosion;
    private int isProduceDust;

    private String extraRemark;
    /**
     * surveyType likewise defaults to 0 when it is never set.
     */
    private int surveyType;
    public String getPlantId() {
        return plantId;
    }

    /**
     * Setters store the argument as given, so null reaches the String fields unchanged.
     */
    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getRoofType() {
        return roofType;
    }

    public void setRoofType(int roofType) {
        this.roofType = roofType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsHighTemperature() {
        return isHighTemperature;
    }

    public void setIsHighTemperature(int isHighTemperature) {
        this.isHighTemperature = isHighTemperature;
    }

    public int getIsDangerous() {
        return isDangerous;
    }

    public void setIsDangerous(int isDangerous) {
        this.isDangerous = isDangerous;
    }

    public int getIsCorrosion() {
        return isCorrosion;
    }

    public void setIsCorrosion(int isCorrosion) {
        this.isCorrosion = isCorrosion;
    }

    public int getIsProduceDust() {
        return isProduceDust;
    }

    public void setIsProduceDust(int isProduceDust) {
        this.isProduceDust = isProduceDust;
    }

    public String getExtraRemark() {
        return extraRemark;
    }

    public void setExtraRemark(String extraRemark) {
        this.extraRemark = extraRemark;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }
}
