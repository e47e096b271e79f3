/*
 * Form data for one order: three photo id lists, each created empty so that items can be appended
 * directly.
 */
package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class GroundPowerDistributionBean {
    //支路汇总手动填写值
    public String id;//支路汇总id（没有填一次就返回）
    public String orderGuid;//订单id
    public List<String> picListA = new ArrayList<>();//支路铭牌图片
    public List<String> picListB = new ArrayList<>();//线缆接地，每次选一张
    public List<String> picListC = new ArrayList<>();//接地照片
}
