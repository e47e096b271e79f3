/*
 * Public-field record of an order identifier, a record id, a list of sn strings and an integer
 * type.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class SubmitSNBean {

    public String orderGuid;
    public String id;
    public List<String> sn;
    public int type;

}
