/*
 * Same shape as AddZDWSitutionBean, but photos are FactoryPicBean objects with original and
 * thumbnail references, and an otherType text field is added.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class AddZDWSitutionDetailBean {
    public String plantId;
    public String orderGuid;
    public List<Integer> occluderType;
    public List<Integer> typeList; //遮挡物群
    public String otherType; //遮挡物其他

    public int occluderSame;
    public List<FactoryPicBean> occluderPic;

    public List<AddZDWBean> measureList;
    public String occluderTypeRemark; //遮挡物类型其它备注

    public String occluderRemark;
}
