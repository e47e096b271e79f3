package com.obbetia.sharedlibrary.bean;

/**
 * An inspection item of an order.
 */
public class ProcessInspectionListBean {

    private int id;

    private String name;

    //1 待报验 2 已报验 3 完成 4 驳回
    private int status;

    //1 首次报验 2 二次报验
    private int type;

    private String verifyRemark;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }
}
