/*
 * Second-level entry of a titled group: a title string and an integer icon.
 */
package com.obbetia.sharedlibrary.bean;

public class WorkTableSecondInfoBean {

    public String secondTitle;
    public int icon;

}
