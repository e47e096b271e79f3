/*
 * Read-only view of one saved builder certification: name, phone, ID card, a kind code, the
 * province, city and district names with a street address, and the attached certificate files. The
 * class has getters only and nothing in it writes the fields.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * Saved certification of a construction lead or worker.
 */
public class AuthBuilderUserDetailsBean {

    private String name;

    private String phone;

    private String idCard;

    //工种 1起
    private int kind;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String address;

    /**
     * Each entry pairs a certificate type (1 or 2, as listed in BuilderUserFileBean) with an
     * ImageFileBean and an isDelete flag; the getter returns the list itself, which may be null
     * when absent.
     */
    private List<BuilderUserFileBean> builderUserFileGetReqDTOS;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getKind() {
        return kind;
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

    public List<BuilderUserFileBean> getBuilderUserFileGetReqDTOS() {
        return builderUserFileGetReqDTOS;
    }
}
