/*
 * Holds one plant's transformer and wiring photos as FactoryPicBean lists, plus an electrical
 * remark, for an order.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryElectricDetailInfoBean {
    public String orderGuid;
    public String plantId;
    public List<FactoryPicBean> transformerPic;
    public List<FactoryPicBean> wiringPic;
    public String electricRemark;
}
