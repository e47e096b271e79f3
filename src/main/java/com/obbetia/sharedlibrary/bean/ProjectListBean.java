/*
 * Wrapper whose data field holds the ProjectItemBean rows of a project list.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class ProjectListBean {

    private List<ProjectItemBean> data;

    public List<ProjectItemBean> getData() {
        return data;
    }
}
