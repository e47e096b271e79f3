/*
 * Wrapper whose data field holds the RectificationRecordBean rows of a rectification list.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class RectificationListBean {

    private List<RectificationRecordBean> data;

    public List<RectificationRecordBean> getData() {
        return data;
    }
}
