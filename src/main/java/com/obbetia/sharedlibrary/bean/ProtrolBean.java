package com.obbetia.sharedlibrary.bean;

/**
 * A protocol page (隐私协议 / 用户协议): its address and title.
 */
public class ProtrolBean {

    private String uri;

    private String description;

    public String getUri() {
        return uri;
    }

    public String getDescription() {
        return description;
    }
}
