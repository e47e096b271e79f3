/*
 * Wraps a single int id, which reads 0 until setId is called.
 */
package com.obbetia.surveycompoen.factory_add.bean;

public class IdBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
