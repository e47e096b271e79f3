/*
 * Same shape as FactoryElectricDetailInfoBean, but the photos are plain strings.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryElectricInfoBean {
    public String orderGuid;
    public String plantId;
    public List<String> transformerPic;
    public List<String> wiringPic;
    public String electricRemark;
}
