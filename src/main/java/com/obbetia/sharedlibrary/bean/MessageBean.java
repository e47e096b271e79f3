package com.obbetia.sharedlibrary.bean;

/**
 * A message of the list; the unread-count answer carries stationCount.
 */
public class MessageBean {

    public String id;

    public String title;

    public String message;

    public String createTime;

    //2 已读
    public int status;

    public int stationCount;
}
