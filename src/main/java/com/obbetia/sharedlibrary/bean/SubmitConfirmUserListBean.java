/*
 * Public-field record pairing an order identifier with an array of buId values and one identify
 * integer.
 */
package com.obbetia.sharedlibrary.bean;

public class SubmitConfirmUserListBean {
    public String orderGuid;
    public int[] buId;
    public int identify;
}
