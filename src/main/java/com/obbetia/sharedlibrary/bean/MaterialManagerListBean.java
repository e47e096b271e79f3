/*
 * Holds an order guid and one further string field, with no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class MaterialManagerListBean {
    public String orderGuid;
    public String xxx;
}
