/*
 * Holds a builder's certification details in two shapes. The outer class stores every picture as a
 * String, while the nested AuthBuilderDataBean keeps the same fields with the pictures as
 * SitePhotoBean objects and adds openBankName. All fields are public and carry no logic or checks,
 * so any of them may be null or 0 when unset.
 */
package com.obbetia.sharedlibrary.bean;

public class AuthBuilderInfoBean {
    public String contactName;
    public String contactPhone;

    // 营业执照
    public String businessLicensePic;

    public String name;
    public String settlementOrgName;
    // 法人代表
    public String lpName;
    public String lpPhone;
    public String lpIdCard;
    /**
     * isAc is a plain int flag; no range is enforced here.
     */
    public int isAc;

    // 对公银行卡信息
    public String acName;
    public String acPhone;
    public String acIdCard;
    public String openBank;
    public String openBankId;
    public String openBankCnaps;
    public String openAccount;

    // 税号
    public String taxpayerNum;

    // 省
    public String province;
    public String city;
    public String district;
    /**
     * Each area is held twice: province, city and district sit beside provinceName, cityName and
     * districtName, and nothing here keeps the two sets in step.
     */
    public String provinceName;
    public String cityName;
    public String districtName;

    public String address;

    /**
     * Five separate picture fields instead of a list, so each one is read and written on its own.
     */
    public String oqOnePic;
    public String oqTwoPic;
    public String oqThreePic;
    public String oqFourPic;
    public String oqFivePic;
    public String stampInvoicePic;
    public String openingPermitPic;


    /**
     * The same data as the outer class with pictures as SitePhotoBean objects. Code that moves
     * data between the two shapes has to handle each picture field individually.
     */
    public static class AuthBuilderDataBean {
        public String contactName;
        public String contactPhone;
        // 营业执照
        public SitePhotoBean businessLicensePic;
        public String name;
        public String settlementOrgName;
        // 法人代表
        public String lpName;
        public String lpPhone;
        public String lpIdCard;
        public int isAc;

        // 对公银行卡信息
        public String acName;
        public String acPhone;
        public String acIdCard;
        public String openBank;
        public String openAccount;

        // 税号
        public String taxpayerNum;

        // 省
        public String province;
        public String city;
        public String district;
        public String provinceName;
        public String cityName;
        public String districtName;

        public String address;

        public SitePhotoBean oqOnePic;
        public SitePhotoBean oqTwoPic;
        public SitePhotoBean oqThreePic;
        public SitePhotoBean oqFourPic;
        public SitePhotoBean oqFivePic;
        public SitePhotoBean stampInvoicePic;
        public SitePhotoBean openingPermitPic;

        /**
         * openBankId 开户银行id
         * openBankCnaps 开户支行cnaps编码
         * openBankName 开户支行名称
         */
        public String openBankId;
        public String openBankCnaps;
        public String openBankName;
    }
}
