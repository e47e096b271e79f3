package com.obbetia.work.bean;

public class WorkContractBean {

    /**
     * string : {orderGuid=a1f711b600854329ae37a82560469623, id=1336651443429859328, businessId=0, contractUrl=java.lang.String@a5f13b6}
     */

    public String string;
}
