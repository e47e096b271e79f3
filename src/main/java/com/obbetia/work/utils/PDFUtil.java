package com.obbetia.work.utils;

import java.text.DecimalFormat;

/**
 * Helpers for the local file list.
 */
public class PDFUtil {

    /**
     * Turns a size in bytes into readable text with two decimals, e.g. 1536 gives "1.50KB" and
     * 0 gives "0B".
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS <= 0) {
            return "0B";
        }
        if (fileS < 1024) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        } else {
            return df.format((double) fileS / 1073741824) + "GB";
        }
    }
}
