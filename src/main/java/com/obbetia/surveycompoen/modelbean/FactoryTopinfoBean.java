/*
 * Describes a plant's roof: integer type codes, slope and thickness as strings, photo references
 * as strings, and integer isOccluder and isLadder flags.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryTopinfoBean {
    public String plantId;
    public String orderGuid;
    public int type;

    public int roofType;
    public String roofSlope;
    public String roofThickPic;
    public String roofThick;
    public String uavPanoramaPic;
    public String uavFramePic;
    public int surveyType;
    public String extraType;
    public int isOccluder;
    public int isLadder;
}
