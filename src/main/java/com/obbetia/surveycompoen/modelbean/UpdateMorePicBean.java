/*
 * Plain holder that pairs a file's remote URL and local path with an upload-type flag.
 */
package com.obbetia.surveycompoen.modelbean;

public class UpdateMorePicBean {
    public String fileUrl;
    public String filepath;
    public int UpdateType;//0.视频模式  1.照片模式
}
