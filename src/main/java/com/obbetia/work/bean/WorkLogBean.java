package com.obbetia.work.bean;

public class WorkLogBean {
    /**
     * groundId : 0  --接地
     * cableId : 0 --线缆
     * innerId : 0 --室内线缆
     * pdId : 0 --支路汇总
     */

    public int groundId;//接地
    public int cableId;//地面光伏/线缆
    public int innerId;//室内线缆
    public int pdId;//支路汇总
}
