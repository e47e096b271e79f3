package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class CableCoverBean {
    //id integer N id
    //orderGuid varchar N 订单id
    //picA_1~n string N 管道孔洞 图片id
    //picB_1~n string N 所属逆变器 图片id
    //picC_1~n string N 线缆固定 图片id
    //picD string N 进电室牌子图 图片id
    public String id;
    public String orderGuid;

    /**
     * The three lists start empty rather than null, so ids can be added without a null check. picD
     * holds a single id.
     */
    public List<String> picListA = new ArrayList<>();//管道口封堵情况 图片id
    public List<String> picListB = new ArrayList<>();//电缆护线盒和卡扣 图片id
    public List<String> picListC = new ArrayList<>();//交流电缆固定情况  图片id
    public String picD;//跨越消防车道通道
}
