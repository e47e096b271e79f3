/*
 * Wrapper whose data field holds the list of OrderResponsibleDataBean rows.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class OrderResponsibleListBean {

    private List<OrderResponsibleDataBean> data;

    public List<OrderResponsibleDataBean> getData() {
        return data;
    }
}
