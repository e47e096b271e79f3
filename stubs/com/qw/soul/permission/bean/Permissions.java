package com.qw.soul.permission.bean;

/**
 * Stand-in for SoulPermission's Permissions (not served here): the permission names to check.
 */
public class Permissions {
    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions.clone());
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
