/*
 * Read-only user info with the name and the certification type code listed on the field.
 */
package com.obbetia.sharedlibrary.bean;

public class UserInfoBean {

    private String name;

    //0 未认证 1 施工负责人 2 施工人员 3 施工单位
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
