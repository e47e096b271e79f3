/*
 * Read-only banner entry: a picture address, the address a tap opens, and a description, each
 * exposed by a getter.
 */
package com.obbetia.sharedlibrary.bean;

public class BannerBean {

    //图片地址
    private String picUri;

    //点击打开的地址
    private String uri;

    private String description;

    public String getPicUri() {
        return picUri;
    }

    public String getUri() {
        return uri;
    }

    public String getDescription() {
        return description;
    }
}
