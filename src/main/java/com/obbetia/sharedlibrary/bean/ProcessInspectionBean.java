/*
 * Wrapper whose data field holds the ProcessInspectionListBean items of an order.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class ProcessInspectionBean {

    private List<ProcessInspectionListBean> data;

    public List<ProcessInspectionListBean> getData() {
        return data;
    }
}
