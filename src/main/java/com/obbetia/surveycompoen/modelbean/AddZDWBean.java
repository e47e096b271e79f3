/*
 * Holds one measured item's length, width, height, count and lift figures as strings, plus one
 * integer type, tied to a plant and order.
 */
package com.obbetia.surveycompoen.modelbean;

public class AddZDWBean {
    public String plantId;
    public String sprMeasureId;
    public String orderGuid;
    public String equipmentName; //装置名称
    public String equipmentLength;  //设备长
    public String equipmentWidth; //设备宽
    public String equipmentHigh; //设备高
    public String equipmentNum; //台数
    public int type;
    public String liftHigh; //增加高度
    public String liftNum; //增高数量
    public String wallHigh; //紧贴墙面高度

}
