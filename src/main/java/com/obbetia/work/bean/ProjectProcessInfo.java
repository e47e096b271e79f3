/*
 * Progress figures for one named item, shown with the responsible person's contact details.
 */
package com.obbetia.work.bean;

public class ProjectProcessInfo {
    public String name;
    public double rate;
    public double moduleTotalRate;
    public double supportTotalRate;
    public String principalName;
    public String principalPhone;

    /**
     * Sets only the name, so every rate stays at 0.0 and both strings stay null until they are
     * assigned.
     */
    public ProjectProcessInfo(String name) {
        this.name = name;
    }
}
