/*
 * Groups a plant's order-level type codes, photo references as plain strings, remarks and a list
 * of AddZDWBean measurement items into one object.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class AddZDWSitutionBean {

    public String plantId;
    public String orderGuid;
    public List<Integer> occluderType;
    public int occluderSame;
    public List<String> occluderPic;

    public List<AddZDWBean> measureList;
    public List<Integer> typeList;
    public String occluderTypeRemark; //遮挡物类型其它备注

    public String occluderRemark;
}
