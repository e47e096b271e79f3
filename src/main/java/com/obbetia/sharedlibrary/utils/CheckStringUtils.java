/*
 * Groups string checks and conversions: the server success test on a BaseBean, an 11-digit
 * mobile-number pattern, two-decimal amount formatting, and RSA encryption with a public key kept
 * in a raw resource. encryptByPublicKey calls readPublicKey on every use, so the resource is read
 * and parsed each time.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.BaseBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class CheckStringUtils {

    /**
     * Eleven digits: a 1, a digit from 3 to 9, then nine more; "13800000000" matches,
     * "12800000000" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * @return true when the server answered with the success code
     */
    public static boolean getResult(BaseBean bean) {
        // A null bean or any other code counts as failure; the constant is the receiver of equals,
        // so a null code gives false instead of an exception.
        return bean != null && StaticConstant.HTTPCODE.SUCCESS_CODE.equals(bean.getCode());
    }

    public static boolean isMobileNumber(String mobile) {
        // Null or empty input is false before the pattern is tried.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * 金额保留两位小数
     */
    public static String setScale(String value) {
        if (TextUtils.isEmpty(value)) {
            // Null or empty input formats as "0.00".
            return "0.00";
        }
        try {
            // Rounds HALF_UP to two places, so "1.005" gives "1.01" and " 2 " gives "2.00" after
            // trimming.
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number is returned unchanged.
            return value;
        }
    }

    /**
     * RSA (RSA/ECB/PKCS1Padding) with the public key in res/raw/rsa_public_key (Base64 of the
     * X.509 DER); the result is Base64 without line breaks.
     */
    public static String encryptByPublicKey(Context context, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, readPublicKey(context));
        // With PKCS1 padding the input can be at most the key size in bytes minus 11; longer UTF-8
        // data makes doFinal throw.
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static PublicKey readPublicKey(Context context) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getResources().openRawResource(R.raw.rsa_public_key)) {
            byte[] buffer = new byte[1024];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // Trimmed so a trailing newline in the resource file does not reach the Base64 decoder.
        String key = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        byte[] der = Base64.decode(key, Base64.DEFAULT);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo; a key in another encoding makes
        // generatePublic throw.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }
}
