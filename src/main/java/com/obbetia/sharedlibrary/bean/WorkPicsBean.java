/*
 * Holds three file URLs for the posting-standard page, each paired with its own file-type string.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * 张贴标准页面的实体类
 */
public class WorkPicsBean {
    public String reinforceFileUrl;//张贴标准图片URL
    public String reinforceFileType;
    public String designfinalUrl;//方案设计图
    public String designfinalFileType;
    public String processDetailFileUrl;//工艺明细图
    public String processDetailFileType;

}
