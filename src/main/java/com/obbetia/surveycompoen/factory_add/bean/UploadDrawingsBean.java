package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：已添加的建筑/场地列表项
 */
public class UploadDrawingsBean {
    /**
     * Kept as text; for plant types 3 to 5 the screens parse it as an int.
     */
    private String id;
    private String name;
    /**
     * 1 混凝土建筑, 2 彩钢瓦建筑, 3 车棚, 4 水池, 5 空地
     */
    private int plantType;
    private int seq;
    /**
     * 1 待完善, 2 已完善; statusName is the matching text.
     */
    private int status;
    private String statusName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPlantType() {
        return plantType;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
