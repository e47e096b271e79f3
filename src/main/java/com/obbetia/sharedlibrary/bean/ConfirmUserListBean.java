/*
 * A selectable worker row. isChecked starts false, so a new item is unselected until code sets it.
 */
package com.obbetia.sharedlibrary.bean;

public class ConfirmUserListBean {
    public String id;
    public String kindName;
    public String name;
    public String idCard;
    public String phone;
    public int gender;
    // 标识当前项是否选中
    public boolean isChecked = false;
}
