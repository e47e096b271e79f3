/*
 * Copies non-empty text to the system clipboard as plain text and confirms with a toast; null or
 * empty text is ignored.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class CopyUtils {

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast appears only when the clipboard service was obtained.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showToast("复制成功");
        }
    }
}
