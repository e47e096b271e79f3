package com.obbetia.sharedlibrary.bean;

/**
 * A staff member of the company.
 */
public class BuilderUserBean {

    public String id;

    public String name;

    public String phone;

    //1 男 2 女
    public int gender;
}
