/*
 * Validates phone strings with precompiled patterns. A mobile number is 11 digits that start with
 * 1 and a second digit from 3 to 9. A land line is 0 plus a 2–3 digit area code, an optional "-"
 * and 7–8 digits. Null or empty input is never valid.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    //手机号
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    //固定电话，区号可带"-"，如 010-12345678
    private static final Pattern LAND_LINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    public static boolean isPhoneVerify(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isLandLineTel(String tel) {
        return !TextUtils.isEmpty(tel) && LAND_LINE.matcher(tel).matches();
    }
}
