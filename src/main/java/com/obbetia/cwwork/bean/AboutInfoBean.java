package com.obbetia.cwwork.bean;

/**
 * One row of the about-us list. id picks the row's action; id 5 has no action and shows no arrow.
 */
public class AboutInfoBean {
    public int id;
    public String title;
    public String desc;
}
