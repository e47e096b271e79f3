package com.obbetia.sharedlibrary.bean;

/**
 * A stored picture as the server returns it: original and thumbnail addresses.
 */
public class ImageFileBean {

    private String originalUri;

    private String thumbnailUri;

    public String getOriginalUri() {
        return originalUri;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }
}
