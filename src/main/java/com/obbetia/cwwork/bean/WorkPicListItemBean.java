package com.obbetia.cwwork.bean;

/**
 * One downloadable construction file. The local copy is savaPath + fileName, where fileName is
 * title plus "." plus type (the file extension, e.g. "pdf", "xls", "zip").
 */
public class WorkPicListItemBean {
    public String title;
    public String downloadUrl;
    public String savaPath;
    public String type;
    public String fileName;
    public boolean isDownload;
}
