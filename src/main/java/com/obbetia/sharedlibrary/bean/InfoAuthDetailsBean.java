/*
 * Certification details of a company, held in private fields behind plain getters and setters. It
 * covers the area as codes and names, contacts, legal representative, tax number, address, three
 * ImageFileBean pictures, an open bank block, an invoice bank block and a list of
 * BuilderAreasBean. The accessors neither validate nor copy, so each getter returns exactly what
 * was last set, or null for a field never set.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class InfoAuthDetailsBean {
    /**
     * province, city and district sit beside provinceName, cityName and districtName, so the area
     * is stored twice. Each field is set independently and nothing keeps the two forms in step.
     */
    private String province;
    private String city;
    private String district;
    private String name;
    private String contactName;
    private String contactPhone;

    // 法人代表
    private String lpName;
    private String lpIdCard;
    private String lpPhone;

    // 税号
    private String taxpayerNum;

    // 省
    private String provinceName;
    private String cityName;
    private String districtName;
    // 所属用工单位省
    private String staffProvinceName;

    private String address;
    /**
     * Pictures here are ImageFileBean objects, unlike the String picture fields of
     * ConstructionUnitBean.
     */
    private ImageFileBean businessLicensePic;
    private ImageFileBean openingPermitPic;
    private ImageFileBean stampInvoicePic;
    // 开户银行
    private String openBank;
    /**
     * The open bank block holds bank, branch cnaps code and account number, with openBankCnapsName
     * declared below them.
     */
    private String openBankCnaps;
    private String openAccount;
    private String openBankCnapsName;

    /**
     * The invoice block mirrors the open bank block field for field. The two are stored separately
     * and may hold different banks.
     */
    private String invoiceBank;
    private String invoiceBankCnaps;
    private String invoiceAccount;
    private String invoiceBankCnapsName;

    /**
     * These cnaps-name accessors come first, while the rest follow the order in which the fields
     * are declared.
     */
    public String getOpenBankCnapsName() {
        return openBankCnapsName;
    }

    public void setOpenBankCnapsName(String openBankCnapsName) {
        this.openBankCnapsName = openBankCnapsName;
    }

    public String getInvoiceBankCnapsName() {
        return invoiceBankCnapsName;
    }

    public void setInvoiceBankCnapsName(String invoiceBankCnapsName) {
        this.invoiceBankCnapsName = invoiceBankCnapsName;
    }
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLpName() {
        return lpName;
    }

    public void setLpName(String lpName) {
        this.lpName = lpName;
    }

    public String getLpIdCard() {
        return lpIdCard;
    }

    public void setLpIdCard(String lpIdCard) {
        this.lpIdCard = lpIdCard;
    }

    public String getLpPhone() {
        return lpPhone;
    }

    public void setLpPhone(String lpPhone) {
        this.lpPhone = lpPhone;
    }

    public String getTaxpayerNum() {
        return taxpayerNum;
    }

    public void setTaxpayerNum(String taxpayerNum) {
        this.taxpayerNum = taxpayerNum;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStaffProvinceName() {
        return staffProvinceName;
    }

    public void setStaffProvinceName(String staffProvinceName) {
        this.staffProvinceName = staffProvinceName;
    }

    public ImageFileBean getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(ImageFileBean businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public ImageFileBean getOpeningPermitPic() {
        return openingPermitPic;
    }

    public void setOpeningPermitPic(ImageFileBean openingPermitPic) {
        this.openingPermitPic = openingPermitPic;
    }

    public ImageFileBean getStampInvoicePic() {
        return stampInvoicePic;
    }

    public void setStampInvoicePic(ImageFileBean stampInvoicePic) {
        this.stampInvoicePic = stampInvoicePic;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getOpenBankCnaps() {
        return openBankCnaps;
    }

    public void setOpenBankCnaps(String openBankCnaps) {
        this.openBankCnaps = openBankCnaps;
    }

    public String getOpenAccount() {
        return openAccount;
    }

    public void setOpenAccount(String openAccount) {
        this.openAccount = openAccount;
    }

    public String getInvoiceBank() {
        return invoiceBank;
    }

    public void setInvoiceBank(String invoiceBank) {
        this.invoiceBank = invoiceBank;
    }

    public String getInvoiceBankCnaps() {
        return invoiceBankCnaps;
    }

    public void setInvoiceBankCnaps(String invoiceBankCnaps) {
        this.invoiceBankCnaps = invoiceBankCnaps;
    }

    public String getInvoiceAccount() {
        return invoiceAccount;
    }

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    /**
     * builderAreas is declared after the accessors but is an ordinary private field, null until
     * setBuilderAreas is called.
     */
    private List<BuilderAreasBean> builderAreas;

    /**
     * Returns the stored list itself, so a caller that changes the returned list changes this
     * bean's list too.
     */
    public List<BuilderAreasBean> getBuilderAreas() {
        return builderAreas;
    }

    /**
     * Keeps the given reference without copying it, so later changes to the caller's list show
     * through getBuilderAreas.
     */
    public void setBuilderAreas(List<BuilderAreasBean> builderAreas) {
        this.builderAreas = builderAreas;
    }

}
