package com.obbetia.sharedlibrary.bean;

/**
 * Negative status codes mean failed or pending; 0 is not listed.
 */
public class AuthBuilderInfoStatusBean {

    public String name;

    public int id;

    // 1为城建
    public int type;

    /*
    状态：
    -2：认证失败
    -1：信息待认证
    1：认证中
    2：审核通过*/
    public int status;

    public String remark;

    // 是否是认证人
    public int isAdministrator;

    public int userId;

}
