/*
 * Shows toasts with the application context and an empty-message check. It also keeps a static
 * click timestamp that isFastClick uses to throttle repeated taps.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.obbetia.sharedlibrary.base.BaseApplication;

/**
 * Toasts through the application context, and a guard against repeated taps.
 */
public class ToastUtils {

    //两次点击间隔
    private static final long FAST_CLICK_DELAY = 1000;

    /**
     * Shared by every caller of isFastClick, so the throttle applies across all buttons.
     */
    private static long lastClickTime;

    /**
     * The last toast from showToastOnly, kept so the next call can cancel it.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastShort(String msg) {
        showToast(msg);
    }

    public static void showToastLong(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 只显示一个Toast，新的替换旧的
     */
    public static void showToastOnly(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Cancelling the previous toast makes a new message replace it right away instead of
        // queuing behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * @return true when the previous click was less than a second ago
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A fast click does not move the timestamp. With clicks at 0, 500 and 1200 ms: 500 is
        // fast, and 1200 is not, because 1200 − 0 ≥ 1000.
        boolean fast = now - lastClickTime < FAST_CLICK_DELAY;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
