/*
 * Same roof fields as FactoryTopinfoBean, except that the thickness, panorama and frame photos are
 * FactoryPicBean objects with original and thumbnail references.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryTopinfoDetailBean {
    public String plantId;
    public String orderGuid;

    public int roofType;
    public String roofSlope;
    public FactoryPicBean roofThickPic;
    public String roofThick;
    public FactoryPicBean uavPanoramaPic;
    public FactoryPicBean uavFramePic;
    public int type;
    public int surveyType;
    public String extraType;
    public int isOccluder;
    public int isLadder;
}
