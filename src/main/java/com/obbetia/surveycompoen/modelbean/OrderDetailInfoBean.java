package com.obbetia.surveycompoen.modelbean;

/**
 * Order details shown at the top of the survey screens.
 */
public class OrderDetailInfoBean {
    private String orderName;    //订单名称
    public String name;          //厂区单位
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * 1 人工踏勘, 2 无人机踏勘; 0 while no survey type has been chosen.
     */
    public int surveyType;

    public String getOrderName() {
        return orderName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }
}
