package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (not served here): no push service runs; it only records whether
 * push was started, stopped and set to debug mode.
 */
public class JPushInterface {
    private static boolean debugMode;
    private static boolean stopped = true;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }
}
