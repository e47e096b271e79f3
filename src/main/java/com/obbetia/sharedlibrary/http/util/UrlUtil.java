/*
 * Parsing splits on '&' and on the first '=' of each pair, then URL-decodes both halves. Building
 * walks the TreeMap in key order and URL-encodes only when asked. Both directions use a TreeMap,
 * so output is sorted by key, e.g. b=2&a=1 becomes "a=1&b=2", and a repeated key keeps its last
 * value.
 */
package com.obbetia.sharedlibrary.http.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts between "a=1&b=2" parameter strings and sorted maps.
 */
public class UrlUtil {

    public static TreeMap<String, String> convertParamsString2Map(String params) {
        TreeMap<String, String> map = new TreeMap<>();
        // Null or empty input yields an empty map, never null.
        if (TextUtils.isEmpty(params)) {
            return map;
        }
        for (String pair : params.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                // Empty pieces, as in "a=1&&b=2", are skipped.
                continue;
            }
            // Only the first '=' splits, so "k=a=b" gives key k and value "a=b"; a pair with no
            // '=' becomes a key with an empty value.
            int index = pair.indexOf('=');
            if (index < 0) {
                map.put(decode(pair), "");
            } else {
                map.put(decode(pair.substring(0, index)), decode(pair.substring(index + 1)));
            }
        }
        return map;
    }

    public static String convertParamsMap2String(TreeMap<String, String> params, boolean encode) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // A null value is written as an empty value, "k=", not as the text "null".
            String value = entry.getValue() == null ? "" : entry.getValue();
            builder.append(encode ? encode(entry.getKey()) : entry.getKey())
                    .append('=')
                    .append(encode ? encode(value) : value);
        }
        return builder.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the text is sent unencoded.
            return s;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }
}
