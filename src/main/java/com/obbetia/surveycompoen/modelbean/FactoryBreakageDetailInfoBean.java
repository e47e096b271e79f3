/*
 * Same fields as FactoryBreakageDetailBean, but each photo list holds FactoryPicBean entries with
 * original and thumbnail references instead of strings.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryBreakageDetailInfoBean {

    public String orderGuid;
    public String plantId;
    public int isRemovePollution;
    public int pollutionType;
    public int corrosionType;
    public List<FactoryPicBean> trapPic;
    public String remark;
    public int trapType;
    public List<FactoryPicBean> corrosionPic;
    public List<FactoryPicBean> pollutionPic;
}
