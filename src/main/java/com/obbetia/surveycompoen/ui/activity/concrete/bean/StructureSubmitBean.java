/*
 * Building structure form sent to the server, with each fixed-view photo reduced to one URI string
 * and the ladder photos to a string list.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

public class StructureSubmitBean {
    public String orderGuid;
    public String plantId;
    public int surveyType;
    public int type;


    /**
     * structureType, roofType and style are boxed and can stay null, unlike surveyType and type.
     */
    public Integer structureType;


    /**
     * 屋顶类型 1-砖；2-瓦
     */
    public Integer roofType;

    /**
     * 屋檐高度
     */
    public String roofHigh;

    /**
     * 厂房内部
     */
    public String innerPic;

    /**
     * 屋顶面板或女儿墙
     */
    public String roofPic;


    /**
     * 侧面外墙
     */
    public String facadePic;

    /**
     * 山墙
     */
    public String gablePic;


    /**
     * 整体面貌
     */
    public String overallPic;

    public List<String> ladderPics;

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

    public Integer style;
}
