/*
 * Holds photo id lists for combiner boxes, distribution boxes and their nameplates; each list
 * starts as an empty ArrayList, so photos can be added without a null check.
 */
package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class CablePowerDistributionBean {
    public String id;
    public String orderGuid;
    public List<String> picListA = new ArrayList<>();//汇流箱
    public List<String> picListB = new ArrayList<>();//汇流箱铭牌图片
    public List<String> picListC = new ArrayList<>();//配箱
    public List<String> picListD = new ArrayList<>();//配箱铭牌图片
    public String fileA;//配箱铭牌， 文件id
    public String videoA;//配箱铭牌录音， 录音地址
}
