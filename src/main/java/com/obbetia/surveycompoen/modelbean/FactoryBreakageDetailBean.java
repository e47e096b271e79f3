/*
 * Records a plant's pollution, corrosion and trap findings as integer codes, with a photo list for
 * each kept as plain strings, and a remark.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryBreakageDetailBean {

    public String orderGuid;
    public String plantId;
    public int isRemovePollution;
    public int pollutionType;
    public int corrosionType;
    public List<String> trapPic;
    public String remark;
    public int trapType;
    public List<String> corrosionPic;
    public List<String> pollutionPic;
}
