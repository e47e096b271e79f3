/*
 * Counterpart of DistributionRoomDetailBean with the transformer picture held as a String. isUse
 * is an Integer and may be null, and transformerList starts as an empty list so callers can add to
 * it without a null check.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class DistributionRoomDetailUploadBean {

    // 是否使用箱变
    public Integer isUse;

    // 详细地址
    public String plantLoc;

    // 土地面积
    public double scale;

    public int isCable;
    // 电缆沿途预测地址
    public String spareLoc;

    public List<TransformerBean> transformerList = new ArrayList<>();

    public String orderGuid;

    // 配电箱id
    public String sprId;

    public static class TransformerBean{

        public String orderGuid;
        // 箱变id
        public String id;
        // 配电箱id
        public String sprId;
        // 变压器容量(KVA)
        public int capacity;
        // 低压侧电压等级
        public int lowGrade;
        // 高压侧电压等级
        public int highGrade;

        public String pic;
    }
}
