/*
 * Holds the data sent when adding a plant building or structure: an order GUID, a survey type, a
 * drawing flag and drawing type, and pictures as plain strings. Callers fill it through setters
 * and read it back through getters.
 */
package com.obbetia.surveycompoen.factory_add.bean;

import java.util.List;

/**
 * 功能：添加评估厂房构筑物的时候，传递给后台的数据
 */

public class AddBuildingBean {
    private String orderGuid;
    private int surveyType;
    /**
     * Boxed, so it stays null until setIsDrawing runs; getIsDrawing unboxes it and throws
     * NullPointerException if read before then.
     */
    private Integer isDrawing;
    /**
     * Same rule as isDrawing: getDrawingType unboxes, so it needs a prior setDrawingType call.
     */
    private Integer drawingType;
    private List<String> factoryPics;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public int getIsDrawing() {
        return isDrawing;
    }

    public void setIsDrawing(int isDrawing) {
        this.isDrawing = isDrawing;
    }

    public int getDrawingType() {
        return drawingType;
    }

    public void setDrawingType(int drawingType) {
        this.drawingType = drawingType;
    }

    public List<String> getFactoryPics() {
        return factoryPics;
    }

    public void setFactoryPics(List<String> factoryPics) {
        this.factoryPics = factoryPics;
    }
}
