/*
 * Collects integer status codes for each survey section of an order, such as the access, carport,
 * reservoir, enterprise, plant, roof and summary sections. Some fields are public and read
 * directly, some are private behind getter and setter pairs, and a few public fields also have
 * accessors, so both paths reach the same value. No method derives or checks anything: each
 * accessor returns or stores its field unchanged, and any field never set stays 0.
 */
package com.obbetia.surveycompoen.modelbean;

public class QueryStatusBean {
    public int accessStatus;
    public int carportInfoStatus;
    public int carportTheSceneStatus; //车棚接入现场照片
    public int reservoirInfoStatus;
    public int reservoirTheSceneStatus;
    public int enterpriseStatus;
    /**
     * Private status fields such as this one are reachable only through their getter and setter;
     * code that reads the public fields directly will not see them.
     */
    private int plantStatus; //厂房状态
    public int plantBasicStatus;
    public int plantReinforceStatus;
    private int plantInnerStatus; //厂房内部
    public int plantRoofStatus; //屋顶
    private int plantElectricStatus; //电气状态
    public int summaryStatus;

    /**
     * devopsStatus is private and has its own getter and setter, unlike most of the public status
     * fields here.
     */
    private int devopsStatus; //任务状态

    /**
     * These two public fields also have getters and setters, so writing the field directly and
     * calling the setter change the same value.
     */
    public int surveyBasicStatus; //基础信息
    public int surveyPlantStatus; //厂房基础信息

    public int getSurveyBasicStatus() {
        return surveyBasicStatus;
    }

    public void setSurveyBasicStatus(int surveyBasicStatus) {
        this.surveyBasicStatus = surveyBasicStatus;
    }

    public int getSurveyPlantStatus() {
        return surveyPlantStatus;
    }

    public void setSurveyPlantStatus(int surveyPlantStatus) {
        this.surveyPlantStatus = surveyPlantStatus;
    }

    public int getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        this.accessStatus = accessStatus;
    }

    public int getDevopsStatus() {
        return devopsStatus;
    }

    public void setDevopsStatus(int devopsStatus) {
        this.devopsStatus = devopsStatus;
    }

    public int getPlantStatus() {
        return plantStatus;
    }

    public void setPlantStatus(int plantStatus) {
        this.plantStatus = plantStatus;
    }

    public int getPlantBasicStatus() {
        return plantBasicStatus;
    }

    public void setPlantBasicStatus(int plantBasicStatus) {
        this.plantBasicStatus = plantBasicStatus;
    }

    public int getPlantInnerStatus() {
        return plantInnerStatus;
    }

    public void setPlantInnerStatus(int plantInnerStatus) {
        this.plantInnerStatus = plantInnerStatus;
    }

    public int getPlantRoofStatus() {
        return plantRoofStatus;
    }

    public void setPlantRoofStatus(int plantRoofStatus) {
        this.plantRoofStatus = plantRoofStatus;
    }

    public int getPlantElectricStatus() {
        return plantElectricStatus;
    }

    public void setPlantElectricStatus(int plantElectricStatus) {
        this.plantElectricStatus = plantElectricStatus;
    }

    /**
     * These public plant and roof status fields have no accessors and are read and written
     * directly.
     */
    public int plantDrawingStatus; //电气图纸
    public int plantCorrosionStatus; //防腐情况
    public int plantStructureStatus; //主体结构


    public int plantRoofMaintainStatus; //屋面维护
    public int plantRoofDamageStatus; //屋面破损
    public int plantRoofPolluteStatus; //屋面污渍
    public int plantRoofObstacleStatus; //屋面障碍物
    public int plantRoofLeakStatus; //屋面防水


    private int roofTheSceneStatus; //屋顶全景

    public int getRoofTheSceneStatus() {
        return roofTheSceneStatus;
    }

    public void setRoofTheSceneStatus(int roofTheSceneStatus) {
        this.roofTheSceneStatus = roofTheSceneStatus;
    }

    public int getRoofThickMeasureStatus() {
        return roofThickMeasureStatus;
    }

    public void setRoofThickMeasureStatus(int roofThickMeasureStatus) {
        this.roofThickMeasureStatus = roofThickMeasureStatus;
    }

    /**
     * Declared after its getter and setter, which Java allows because methods may use a field
     * declared later in the class.
     */
    private int roofThickMeasureStatus; //厚度测量
    private int roofBrokenStatus; //屋面破损
    private int roofOccluderStatus; //屋面遮挡物

    public int getRoofBrokenStatus() {
        return roofBrokenStatus;
    }

    public void setRoofBrokenStatus(int roofBrokenStatus) {
        this.roofBrokenStatus = roofBrokenStatus;
    }

    public int getRoofOccluderStatus() {
        return roofOccluderStatus;
    }

    public void setRoofOccluderStatus(int roofOccluderStatus) {
        this.roofOccluderStatus = roofOccluderStatus;
    }
}
