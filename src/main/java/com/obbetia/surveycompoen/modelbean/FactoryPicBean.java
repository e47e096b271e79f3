/*
 * Holds one picture's original and thumbnail references, each as both a URI string and a path.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryPicBean {
    public String originalUri;
    public String thumbnailUri;
    public String originalPath; //原图
    public String thumbnailPath; //缩略图
}
