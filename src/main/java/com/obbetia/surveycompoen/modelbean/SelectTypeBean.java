/*
 * Pairs a title with a boolean selection flag, tied to a plant by plantId.
 */
package com.obbetia.surveycompoen.modelbean;

public class SelectTypeBean {
    public String plantId;
    public String title;
    public boolean isSelect;
}
