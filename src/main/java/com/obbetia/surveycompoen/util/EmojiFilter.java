package com.obbetia.surveycompoen.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.obbetia.sharedlibrary.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 过滤emoji 或者 其他非文字类型的字符 */
public class EmojiFilter implements  InputFilter{

    private static  final  String TAG = "EmojiFilter";
    String mRegx = "[^\\u0000-\\uFFFF]";
    private Pattern mEmojiPattern;

    public EmojiFilter() {
        mEmojiPattern = Pattern.compile(mRegx,
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = mEmojiPattern.matcher(source);
        if (emojiMatcher.find()) {
            LogUtils.e(TAG,"source: "+ source.toString() +" is match.");
            return "";
        }
        return source;
    }
}
