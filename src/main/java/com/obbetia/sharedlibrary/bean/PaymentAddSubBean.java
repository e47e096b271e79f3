/*
 * A payment item: an id and an amount carried as a string.
 */
package com.obbetia.sharedlibrary.bean;

public class PaymentAddSubBean {
    public int id;
    // 分钱
    public String amount;
}
