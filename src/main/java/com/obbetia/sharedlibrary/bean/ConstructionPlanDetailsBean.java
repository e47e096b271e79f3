/*
 * Read-only detail of a construction plan that exposes only its name.
 */
package com.obbetia.sharedlibrary.bean;

public class ConstructionPlanDetailsBean {

    private String name;

    public String getName() {
        return name;
    }
}
