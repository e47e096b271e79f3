/*
 * Serializable bank record holding an id, names, a code and cnaps branch details, so it can be put
 * into an Intent or Bundle.
 */
package com.obbetia.sharedlibrary.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {

    public String id;

    public String name;

    public String bankName;

    public String code;

    public String cnaps;

    public String cnapsName;
}
