/*
 * Reads the device model name and the Android release version string from the android.os.Build
 * fields.
 */
package com.obbetia.sharedlibrary.utils;

import android.os.Build;

public class SystemUtils {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
