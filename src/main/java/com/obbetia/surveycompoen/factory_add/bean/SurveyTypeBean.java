/*
 * Combines the carport fields of AddCarportBean and the underground pool fields of AddCisternBean
 * in one object, plus an isCheck selection flag. A single type can therefore describe either kind
 * of survey scope item. Fields are private behind getter and setter pairs, except reservoirPics,
 * which is public. Unlike the upload beans, every numeric field here is a primitive int, so unset
 * values read as 0, not null.
 */
package com.obbetia.surveycompoen.factory_add.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * 功能：评估范围的bean
 */

public class SurveyTypeBean {
    /**
     * Primitive id; an unset value reads as 0.
     */
    private int id;
    private String orderGuid;
    private String name;
    private int seq;
    /**
     * The class attaches no meaning to type or surveyType and does not check their ranges.
     */
    private int type;
    private int surveyType;
    /**
     * Carport measurements, kept as unparsed strings as in AddCarportBean.
     */
    private String parkArea;
    private String carportArea;
    private String directArea;
    private String retrofitArea;
    private String removeArea;
    private String newArea;
    private String carportHigh;
    private int isTree;
    private String treeHigh;
    private String treeKind;
    private int isPlant;
    private int isRemove;
    /**
     * Primitive here, whereas AddCarportBean stores removeNum as Integer, so a null there has no
     * counterpart in this field.
     */
    private int removeNum;
    private int isCharge;
    private int isStorage;
    /**
     * Public list of SitePhotoBean pictures; it is null until set, and callers may assign it
     * directly instead of through setReservoirPics.
     */
    public List<SitePhotoBean> reservoirPics;
    /**
     * Pool condition flags, as in AddCisternBean, but here they are primitive ints that read 0
     * when unset.
     */
    private int isCorrosion;
    private int isOcclude;
    private int isPipeline;
    /**
     * Pool dimensions, kept as strings.
     */
    private String area;
    private String span;
    private String depth;
    /**
     * Boxed and initialised to false, so getCheck returns false on a fresh object. setCheck
     * accepts null, and getCheck then returns null.
     */
    private Boolean isCheck  = false;

    /**
     * The accessor names drop the "is" prefix of the field, so the pair is getCheck and setCheck
     * rather than getIsCheck and setIsCheck.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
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

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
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

    public int getRemoveNum() {
        return removeNum;
    }

    public void setRemoveNum(int removeNum) {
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

    public List<SitePhotoBean> getReservoirPics() {
        return reservoirPics;
    }

    public void setReservoirPics(List<SitePhotoBean> reservoirPics) {
        this.reservoirPics = reservoirPics;
    }

    public int getIsCorrosion() {
        return isCorrosion;
    }

    public void setIsCorrosion(int isCorrosion) {
        this.isCorrosion = isCorrosion;
    }

    public int getIsOcclude() {
        return isOcclude;
    }

    public void setIsOcclude(int isOcclude) {
        this.isOcclude = isOcclude;
    }

    public int getIsPipeline() {
        return isPipeline;
    }

    public void setIsPipeline(int isPipeline) {
        this.isPipeline = isPipeline;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSpan() {
        return span;
    }

    public void setSpan(String span) {
        this.span = span;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }
}
