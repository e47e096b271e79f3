package com.obbetia.sharedlibrary.bean;

/**
 * kind is a numeric code from 1 to 4; kindName is its text.
 */
public class KindListBean {
    public String orderGuid;

    // 劳务工种 管桩-1 木工-2 钢筋-3 外墙外保-4
    public int kind;

    public String kindName;
}
