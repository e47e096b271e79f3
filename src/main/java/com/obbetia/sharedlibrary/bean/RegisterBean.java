package com.obbetia.sharedlibrary.bean;

/**
 * Answer of register / reset password; callers only test that it is present.
 */
public class RegisterBean {
}
