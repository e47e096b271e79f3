package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * kind uses the same four labor codes as KindListBean and AddKindLaborBean.
 */
public class ConstructionUserBean {
    // 类型 传2
    public int type;

    public String name;
    public String phone;

    // 劳务人身份证
    public String idCard;

    // 劳务工种 管桩-1 木工-2 钢筋-3 外墙外保-4
    public int kind;

    // 省
    public String province;
    public String city;
    public String district;
    public String address;

    // 资格证书
    public List<String> certificatePics;

    // 特种作业证
    public List<String> specialPics ;
}
