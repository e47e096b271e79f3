/*
 * Holds an order identifier, id, remark and picture strings, unlike the detail bean's photo-bean
 * list.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class SubmitSpectionBean {

    public String orderGuid;
    public String id;
    public String remark;
    public List<String> inspectPicList;
}
