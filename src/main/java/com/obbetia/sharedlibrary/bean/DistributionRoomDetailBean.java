/*
 * Distribution room details: use flag, address, land and cable fields, plus a list of box
 * transformers, each with capacity, voltage grades and a SitePhotoBean picture. transformerList
 * has no default, so it may be null.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class DistributionRoomDetailBean {
    // 是否使用箱变
    public int isUse;

    // 详细地址
    public String plantLoc;

    // 土地面积
    public double scale;

    public int isCable;
    // 电缆沿途预测地址
    public String spareLoc;

    public String orderGuid;

    public String sprId;

    public List<TransformerBean> transformerList ;

    public static class TransformerBean{

        public String orderGuid;
        // 箱变id
        public String id;
        // 配电房id
        public String sprId;
        // 变压器容量(KVA)
        public int capacity;
        // 低压侧电压等级
        public int lowGrade;
        // 高压侧电压等级
        public int highGrade;

        public SitePhotoBean pic;
    }
}
