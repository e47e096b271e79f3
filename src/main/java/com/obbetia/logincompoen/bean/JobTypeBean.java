/*
 * Plain model for one job option: its display title and whether it is currently selected.
 */
package com.obbetia.logincompoen.bean;

public class JobTypeBean {
    public boolean isSelect;
    public String title;
}
