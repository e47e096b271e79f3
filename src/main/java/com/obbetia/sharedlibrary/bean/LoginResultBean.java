/*
 * Login answer payload that holds the access token in a public field.
 */
package com.obbetia.sharedlibrary.bean;

public class LoginResultBean {

    public String accessToken;
}
