/*
 * Maps a file path to a media type code from the text after its last dot: 1 for common image
 * formats, 2 for common video formats, and 0 for anything else, including a null or empty path and
 * a path without a dot.
 */
package com.obbetia.sharedlibrary.utils;

import android.text.TextUtils;

import java.util.Locale;

public class EmptyUtils {

    /**
     * 根据文件后缀判断类型
     *
     * @return 1 图片, 2 视频, 0 其他
     */
    public static int fileToType(String path) {
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return 0;
        }
        // The suffix is lowercased with Locale.ROOT, so "IMG.JPG" gives "jpg" and returns 1. In
        // "a.b/file" the text after the last dot is "b/file", which gives 0.
        String suffix = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (suffix) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return 1;
            case "mp4":
            case "3gp":
            case "avi":
            case "mkv":
            case "mov":
            case "wmv":
            case "flv":
            case "mpeg":
            case "mpg":
                return 2;
            default:
                return 0;
        }
    }
}
