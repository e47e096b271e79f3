/*
 * Describes a plant's interior: purlin and firmness codes with remarks, column dimensions as
 * strings, photo references as strings, and crane entries in the nested Carbean list.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class FactoryInsideDetailBean {
    public int purlinType; //层架
    public String purlinRemark;
    public String purlinPic;
    public int isFirm;
    public String firmRemark;

    public String columnLength;
    public String columnWidth;
    public String columnThick;

    public String lookUpPic;
    public String lookDownPic;

    public List<String> picList;

    public String orderGuid;
    public String plantId;
    public List<Carbean> car;
    public int planNum; //移归厂房数量
    public List<String> carWeightList;

    /**
     * Both Carbean fields are strings, so load values are not checked as numbers here.
     */
    public static class Carbean {
        public String seq; //已移归的厂房编号
        public String weight; //吊车荷载
    }
}
