/*
 * Holds one rectification record: an order identifier, three integer status fields each paired
 * with a free-text remark, an overall status and a list of photo beans. Every field is private and
 * reached only through the plain getters and setters below. They store and return values exactly
 * as given, with no checks, defaults or copying, so callers may fill and read fields in any order.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * 整改详情的实体类
 */
public class RectificationDetailsBean {

    private int id;
    private String orderGuid;
    private int technologyStatus;
    private String technologyRemark;
    private int engineerStatus;
    private String engineerRemark;
    private int maintenanceStatus;
    private String maintenanceRemark;
    /**
     * Kept separately from the three paired statuses above; nothing in this class derives it from
     * them or keeps them consistent.
     */
    private int status;
    /**
     * Starts as null until setPicList is called, so readers of getPicList must allow for null.
     */
    private List<SitePhotoBean> picList;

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

    public int getTechnologyStatus() {
        return technologyStatus;
    }

    public void setTechnologyStatus(int technologyStatus) {
        this.technologyStatus = technologyStatus;
    }

    public String getTechnologyRemark() {
        return technologyRemark;
    }

    public void setTechnologyRemark(String technologyRemark) {
        this.technologyRemark = technologyRemark;
    }

    public int getEngineerStatus() {
        return engineerStatus;
    }

    public void setEngineerStatus(int engineerStatus) {
        this.engineerStatus = engineerStatus;
    }

    public String getEngineerRemark() {
        return engineerRemark;
    }

    public void setEngineerRemark(String engineerRemark) {
        this.engineerRemark = engineerRemark;
    }

    public int getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(int maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getMaintenanceRemark() {
        return maintenanceRemark;
    }

    public void setMaintenanceRemark(String maintenanceRemark) {
        this.maintenanceRemark = maintenanceRemark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SitePhotoBean> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are seen through
     * getPicList.
     */
    public void setPicList(List<SitePhotoBean> picList) {
        this.picList = picList;
    }


}
