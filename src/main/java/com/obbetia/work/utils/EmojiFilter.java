package com.obbetia.work.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.obbetia.sharedlibrary.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilter implements InputFilter {
    private static final String TAG = "EmojiFilter";
    //判断是否是emoji表情的正则匹配方式
    String mRegx = "[^\\u0000-\\uFFFF]";
    private Pattern mEmojiPattern = Pattern.compile(mRegx, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = mEmojiPattern.matcher(source);// 匹配表情
        if (emojiMatcher.find()) {
            LogUtils.e(TAG, "source: " + source.toString() + " is match.");
            return "";
        }
        return source;
    }
}
