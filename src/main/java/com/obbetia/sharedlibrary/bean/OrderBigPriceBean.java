/*
 * bidPrice and fixPrice of one order, both held as strings.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderBigPriceBean {
    public String orderGuid;
    public String bidPrice;
    public String fixPrice;
}
