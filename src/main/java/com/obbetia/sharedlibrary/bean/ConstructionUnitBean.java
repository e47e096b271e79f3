/*
 * Registration data of a construction unit: company and contact, legal representative, tax number,
 * location and two bank blocks. The open block is for the account and the invoice block is for
 * invoicing, and each holds a bank id, cnaps code, branch name and account number.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class ConstructionUnitBean {

    public int type;

    public String name;
    public String contactName;
    public String contactPhone;

    // 营业执照照片
    public String businessLicensePic;

    public String lpName;
    public String lpPhone;
    public String lpIdCard;

    // 税号
    public String taxpayerNum;

    // 开户行
    public String openBank;
    // 开户行支行cnaps编码
    public String openBankCnaps;
    // 开户行支行名称
    public String openBankCnapsName;
    // 开户行银行卡
    public String openAccount;

    // 省
    public String province;
    public String city;
    public String district;
    // 所属用工单位省
    public String staffProvince;
    public String address;
    /**
     * areaProvince is a list of province values, separate from the single province of the address.
     */
    public List<String> areaProvince;
    public String openingPermitPic;
    public String stampInvoicePic;
    // 发票开户行
    public String invoiceBank;
    // 发票开户行支行cnaps编码
    public String invoiceBankCnaps;
    // 发票开户行支行名称
    public String invoiceBankCnapsName;

    //发票开户行银行卡
    public String invoiceAccount;

    /**
     * 开户银行id
     * 发票开户行id
     */
    public String openBankId;
    public String invoiceBankId;
}
