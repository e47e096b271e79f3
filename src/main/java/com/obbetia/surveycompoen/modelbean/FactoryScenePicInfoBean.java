/*
 * Holds a plant's scene and detail photo lists, a peakSpace value and its photo, all as plain
 * strings.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryScenePicInfoBean {
    public String orderGuid;
    public String plantId;
    public List<String> scenePic;
    public String peakSpace;
    public String peakSpacePic;
    public List<String> detailsPic;
}
