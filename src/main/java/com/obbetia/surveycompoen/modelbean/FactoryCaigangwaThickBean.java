/*
 * Pairs one roof thickness value and its measurement photo with a plant and order.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryCaigangwaThickBean {
    public String orderGuid;
    public String plantId;
    public String thickMeasurePic;
    public String roofThick;
}
