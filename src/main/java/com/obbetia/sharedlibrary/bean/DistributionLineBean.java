/*
 * One distribution line of an order, with its ids, an ordering seq and a build status from 1 to 3.
 */
package com.obbetia.sharedlibrary.bean;

public class DistributionLineBean {
    public String name;
    public String id;
    public String splId;
    public String orderGuid;

    // 建设状态：1待建设、2、在建、3、建设完成
    public int status;
    public int seq;
    public String title;
}
