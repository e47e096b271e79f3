package com.obbetia.sharedlibrary.bean;

/**
 * A province the company works in.
 */
public class BuilderAreasBean {

    private String provinceName;

    public String getProvinceName() {
        return provinceName;
    }
}
