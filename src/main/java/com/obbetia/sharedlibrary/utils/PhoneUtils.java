/*
 * Phone helpers: opens the dialer with a number, masks the middle digits of a mobile number, and
 * makes a smaller JPEG copy of a picture in the cache directory. The empty-number case shows a
 * toast through ToastUtils.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhoneUtils {

    //压缩后图片的最大边长
    private static final int MAX_SIZE = 1280;

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // An empty number never reaches the dialer; a toast is shown instead.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("暂无电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The given context may not be an Activity, so the new-task flag is always added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机号中间四位隐藏，如 138****1234
     */
    public static String getPhoneNum(String phone) {
        // Shorter strings are returned unchanged. "13812341234" becomes "138" + "****" + "1234". A
        // string longer than 11 keeps everything from index 7 onward.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Scales the picture at path down to at most MAX_SIZE on its longer side and saves it as a
     * JPEG in the cache dir. When the picture cannot be read, the original file is returned.
     */
    public static File getSmallBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height; it allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits. For 4000×3000: 4000/1 and 4000/2 are
        // still above 1280, and 4000/4 = 1000 is not, so the size is 4 and the decode is about
        // 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        // The timestamp in the name keeps earlier copies from being overwritten.
        File file = new File(context.getCacheDir(), "small_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        } finally {
            // Runs after both the successful write and an IOException, so the bitmap's memory is
            // freed on either path.
            bitmap.recycle();
        }
        return file;
    }
}
