package com.obbetia.sharedlibrary.bean;

/**
 * A certificate picture of a builder user.
 */
public class BuilderUserFileBean {

    //1 特殊作业证 2 职称证书
    private int type;

    //2 未删除
    private int isDelete;

    private ImageFileBean file;

    public int getType() {
        return type;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public ImageFileBean getFile() {
        return file;
    }
}
