package com.qw.soul.permission.bean;

/**
 * Stand-in for SoulPermission's Permission (not served here): one permission name and its
 * PackageManager grant result.
 */
public class Permission {
    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }
}
