/*
 * Same fields as FactoryScenePicInfoBean, with each photo held as a FactoryPicBean carrying
 * original and thumbnail references.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryScenePicInfoDetailBean {
    public String orderGuid;
    public String plantId;
    public List<FactoryPicBean> scenePic;
    public String peakSpace;
    public FactoryPicBean peakSpacePic;
    public List<FactoryPicBean> detailsPic;
}
