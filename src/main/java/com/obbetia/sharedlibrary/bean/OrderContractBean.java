/*
 * Pairs an order guid with the url of its contract.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderContractBean {
    public String orderGuid;
    public String contractUrl;
}
