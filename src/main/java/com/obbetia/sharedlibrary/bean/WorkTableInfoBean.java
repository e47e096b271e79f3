/*
 * One titled group that owns a list of second-level entries; the list stays null until assigned.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.ArrayList;

public class WorkTableInfoBean {

    public String title;

    public ArrayList<WorkTableSecondInfoBean> workTableSecondInfoBean;

}
