/*
 * Carries one carport record for upload. It holds identity fields (id, order GUID, name, survey
 * type, sequence, type), several areas and a height kept as strings, tree details, and int flags
 * for planting, removal, charging and storage. Every field is private and reached through a plain
 * getter and setter pair. The object is a passive container that a caller fills and then reads
 * back field by field.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：上传的车棚的实体类
 */

public class AddCarportBean {
    /**
     * Primitive, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String orderGuid;
    private String name;
    private int surveyType;
    private int seq;
    private int type;
    /**
     * Areas and the height below are kept as strings, so whatever text the caller sets passes
     * through unparsed; no numeric check happens here.
     */
    private String parkArea;
    private String carportArea;
    private String directArea;
    private String retrofitArea;
    private String removeArea;
    private String newArea;
    private String carportHigh;
    /**
     * Flag fields like this one are plain ints and read 0 when never set.
     */
    private int isTree;
    private String treeHigh;
    private String treeKind;
    private int isPlant;
    private int isRemove;
    /**
     * This is the only boxed number in the class, and both its getter and setter use Integer. Null
     * can therefore be stored and read back without unboxing, unlike the int flags around it.
     */
    private Integer removeNum;
    private int isCharge;
    private int isStorage;

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParkArea() {
        return parkArea;
    }

    public void setParkArea(String parkArea) {
        this.parkArea = parkArea;
    }

    public String getCarportArea() {
        return carportArea;
    }

    public void setCarportArea(String carportArea) {
        this.carportArea = carportArea;
    }

    public String getDirectArea() {
        return directArea;
    }

    public void setDirectArea(String directArea) {
        this.directArea = directArea;
    }

    public String getRetrofitArea() {
        return retrofitArea;
    }

    public void setRetrofitArea(String retrofitArea) {
        this.retrofitArea = retrofitArea;
    }

    public String getRemoveArea() {
        return removeArea;
    }

    public void setRemoveArea(String removeArea) {
        this.removeArea = removeArea;
    }

    public String getNewArea() {
        return newArea;
    }

    public void setNewArea(String newArea) {
        this.newArea = newArea;
    }

    public String getCarportHigh() {
        return carportHigh;
    }

    public void setCarportHigh(String carportHigh) {
        this.carportHigh = carportHigh;
    }

    public int getIsTree() {
        return isTree;
    }

    public void setIsTree(int isTree) {
        this.isTree = isTree;
    }

    public String getTreeHigh() {
        return treeHigh;
    }

    public void setTreeHigh(String treeHigh) {
        this.treeHigh = treeHigh;
    }

    public String getTreeKind() {
        return treeKind;
    }

    public void setTreeKind(String treeKind) {
        this.treeKind = treeKind;
    }

    public int getIsPlant() {
        return isPlant;
    }

    public void setIsPlant(int isPlant) {
        this.isPlant = isPlant;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    public Integer getRemoveNum() {
        return removeNum;
    }

    public void setRemoveNum(Integer removeNum) {
        this.removeNum = removeNum;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public int getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(int isStorage) {
        this.isStorage = isStorage;
    }
}
