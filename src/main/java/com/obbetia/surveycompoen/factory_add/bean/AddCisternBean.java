/*
 * Carries one underground pool record for upload. It holds identity fields, int condition flags,
 * area, span and depth as strings, and a list of SitePhotoBean pictures. Fields are private behind
 * getter and setter pairs, except reservoirPics, which is also public, so callers may assign it
 * directly and bypass its accessors.
 */
package com.obbetia.surveycompoen.factory_add.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * 功能：上传的地下水池
 */

public class AddCisternBean {
    private int id;
    private String orderGuid;
    private int surveyType;
    private String name;
    private int isCorrosion;
    private int isOcclude;
    /**
     * Boxed and returned as Integer, so it reads null until set. The setter takes an int, so once
     * a value is set through it, the field can no longer go back to null.
     */
    private Integer isRemove;
    private int isPipeline;
    private String area;
    private String span;
    private String depth;
    /**
     * Holds SitePhotoBean objects, where AddCisternSendBean holds the same pictures as strings.
     */
    public List<SitePhotoBean> reservoirPics;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public List<SitePhotoBean> getReservoirPics() {
        return reservoirPics;
    }

    public void setReservoirPics(List<SitePhotoBean> reservoirPics) {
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

    public Integer getIsRemove() {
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
