package com.obbetia.sharedlibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Limits the text to maxLength characters; input beyond it is cut and, when a tip is given,
 * the tip is shown.
 */
public class TextContentFilter implements InputFilter {

    private final int maxLength;

    private final String tip;

    public TextContentFilter(int maxLength) {
        this(maxLength, null);
    }

    public TextContentFilter(int maxLength, String tip) {
        this.maxLength = maxLength;
        this.tip = tip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showToastOnly(tip);
        }
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
