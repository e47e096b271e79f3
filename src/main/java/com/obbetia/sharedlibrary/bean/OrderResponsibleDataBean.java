/*
 * A selectable person row. isChecked starts false, so a new row is unselected.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderResponsibleDataBean {
    public String id;
    public String name;
    public String idCard;
    public String phone;
    public int gender;
    // 标识当前项是否选中
    public boolean isChecked = false;
}
