/*
 * Bundles a plant's order GUID, drawing flag, drawing type and SitePhotoBean pictures in public
 * fields with no accessors.
 */
package com.obbetia.surveycompoen.factory_add.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * 说明：厂房(构筑物)相关数据
 **/
public class FactoryInfoBean {
    public String orderGuid;
    public int drawingType;
    public List<SitePhotoBean> factoryPics;
    public int isDrawing;
}
