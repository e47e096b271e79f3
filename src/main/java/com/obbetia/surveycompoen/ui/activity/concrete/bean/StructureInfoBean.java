/*
 * Building structure record read from the server. It holds structure and roof type codes and the
 * eave height. It has one SitePhotoBean for each fixed view: interior, roof panel or parapet, side
 * wall, gable and overall. It also holds ladder photos, years in use, suggested years and layer
 * text.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class StructureInfoBean {
    public String orderGuid;
    public String plantId;

    public int type;

    public int structureType;


    /**
     * 屋顶类型
     */
    public int roofType;

    /**
     * 屋檐高度
     */
    public String roofHigh;

    /**
     * 厂房内部
     */
    public SitePhotoBean innerPic;

    /**
     * 屋顶面板或女儿墙
     */
    public SitePhotoBean roofPic;


    /**
     * 侧面外墙
     */
    public SitePhotoBean facadePic;

    /**
     * 山墙
     */
    public SitePhotoBean gablePic;


    /**
     * 整体面貌
     */
    public SitePhotoBean overallPic;

    public List<SitePhotoBean> ladderPics;

    /**
     * 已使用年限
     */
    public String builtYear;

    /**
     * 建议使用年限
     */
    public String useYear;

    /**
     * 层级字段
     */
    public String builtLayer;

    /**
     * Plain int, so an unset style reads as 0.
     */
    public int style;
}
