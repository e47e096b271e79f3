/*
 * Plain record tying a named design drawing to an order and a business id, with creation time and
 * type code.
 */
package com.obbetia.work.bean;

public class DesignDrawBean {

    /**
     * orderGuid : ebe5339f687644b0bf34f5995f4721dc
     * businessId : 12434
     * createTime:
     * 20201202 10:04:40
     * type : 1
     */

    public String orderGuid;
    public String name;
    public String businessId;
    public String createTime;
    public int type;
}
