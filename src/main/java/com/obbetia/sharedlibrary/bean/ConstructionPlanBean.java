/*
 * Read-only construction plan entry holding its numeric id and plan date string.
 */
package com.obbetia.sharedlibrary.bean;

public class ConstructionPlanBean {

    private int id;

    //计划日期
    private String date;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }
}
