/*
 * Roof survey form sent to the server. It mirrors RoofingInfoBean with photos as URI strings and
 * adds surveyType and structureType.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

public class RoofingSubmitBean {

    public String orderGuid;

    public String plantId;

    public int type;

    public int surveyType;

    /**
     * 屋面内部结构
     */
    public int structureType;

    /**
     * style is a plain int that defaults to 0, while roofType and isPunch are boxed and stay null
     * unless set.
     */
    public int style;
    //屋面类型
    public Integer roofType;

    // 斜坡 1-南北坡；2-东西坡；3-单坡
    public int slopeType;

    // 南北坡
    public String northSouthSlope;

    //东西坡
    public String eastWestSlope;

    /**
     * Single-slope value, paired with slopeType 3.
     */
    public String singleSlope;

    // 层级字段

    /**
     * 屋架间距
     */
    public String structureLayer;

    /**
     * 屋架原页
     */
    public String purlinDesc;

    /**
     * 保护层
     */
    public String protectLayer;

    /**
     * 隔离层
     */
    public String isolationLayer;

    /**
     * 保温层
     */
    public String warmLayer;

    /**
     * 找平层
     */
    public String levelingLayer;

    /**
     * 普中层
     */
    public String slopeLayer;

    /**
     * 防水层
     */
    public String waterLayer;

    /**
     * 通过压线
     */
    public String pressurePlate;

    /**
     * 空气层
     */
    public String airLayer;

    public String remark;

    /**
     * 内部压屋面板
     */
    public List<String> innerPics;

    /**
     * 屋面倾斜角度
     */
    public String tiltAngle;

    /**
     * 屋面走向角度
     */
    public String positionAngle;

    /**
     * 屋面激活 正常 荷载1
     */
    public List<String> roofPics;

    public Integer isPunch;




}
