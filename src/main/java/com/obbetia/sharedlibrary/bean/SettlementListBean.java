/*
 * Plain public-field record of one settlement row; the amount fields are strings, so any
 * arithmetic on them needs parsing first.
 */
package com.obbetia.sharedlibrary.bean;

public class SettlementListBean {

    public int id;
    public String orderName;
    public String payAmount;
    public String createTime;
    public int serviceType;
    public String serviceTypeDesc;
    public String planAmount;
    public String addAmount;
    public String subAmount;
}
