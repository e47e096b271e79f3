package com.obbetia.sharedlibrary.bean;

/**
 * Latest app version from the server.
 */
public class VersionInfoBean {

    //版本号
    public int code;

    //版本名称
    public String name;

    //1 强制更新 0 非强制
    public int isForce;

    //更新说明
    public String remark;

    //安装包地址
    public String uri;
}
