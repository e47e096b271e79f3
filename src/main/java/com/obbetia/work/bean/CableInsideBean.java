package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class CableInsideBean {
    //id integer Y id
    //orderGuid varchar Y 唯一标识
    //type Integer  Y 类型(固定而有没使用遗留的1  还是其他的 2)
    //picA_1~n string N 固定线缆照片 图片id 最多5
    //picB_1~n string N 沟槽安排 图片id 最多8
    //picC_1~n string N 标识牌 图片id 最多6
    //picD_1~n string N 风险排查照片或录音 图片id 最多10
    public String id;
    public String orderGuid;
    /**
     * type is a primitive int, so a missing value reads as 0.
     */
    public int type;//0:使用  1 :固定而有没使用  2：其他
    /**
     * The picture lists start empty, not null. The caps for each list are in the field list above.
     */
    public List<String> picListA = new ArrayList<>();//固定线缆照片  图片id
    public List<String> picListB = new ArrayList<>();//沟槽安排  图片id
    public List<String> picListC = new ArrayList<>();//标识牌 图片id
    public List<String> picListD = new ArrayList<>();//风险排查  图片id

    public String fileA;//铭牌， 文件id
    public String videoA;//风险排查视频，视频id
}
