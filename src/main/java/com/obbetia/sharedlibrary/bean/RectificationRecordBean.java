/*
 * Read-only rectification record with its numeric id and its name.
 */
package com.obbetia.sharedlibrary.bean;

public class RectificationRecordBean {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
