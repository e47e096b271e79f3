/*
 * Mirrors AddCisternBean field for field, but stores pictures as a list of strings and keeps four
 * condition flags boxed. Fields other than reservoirPics are private behind getter and setter
 * pairs; reservoirPics is public as well, so it can be assigned without its setter.
 */
package com.obbetia.surveycompoen.factory_add.bean;

import java.util.List;

/**
 * 功能：上传的地下水池
 */

public class AddCisternSendBean {
    private int id;
    private String orderGuid;
    private int surveyType;
    private String name;
    /**
     * The four boxed flags start as null. Each getter unboxes to int, so reading a flag before its
     * setter runs throws NullPointerException. Each setter takes an int, so the setters never
     * store null.
     */
    private Integer isCorrosion;
    private Integer isOcclude;
    private Integer isRemove;
    private Integer isPipeline;
    private String area;
    private String span;
    private String depth;
    /**
     * Plain strings here, in contrast with the SitePhotoBean list in AddCisternBean; it stays null
     * until assigned.
     */
    public List<String> reservoirPics;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public List<String> getReservoirPics() {
        return reservoirPics;
    }

    public void setReservoirPics(List<String> reservoirPics) {
        this.reservoirPics = reservoirPics;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSurveyType() {
        return surveyType;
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

    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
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
