package com.obbetia.sharedlibrary.bean;

/**
 * Contact of the platform (客服电话).
 */
public class ContactBean {

    public String phone;
}
