/*
 * Opens screens either by Activity class with an explicit Intent, optionally carrying a Bundle of
 * extras, or by an ARouter path. The overloads without a Bundle pass null, and a null Bundle adds
 * no extras.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Screen navigation: by class with an Intent, or by ARouter path.
 */
public class JumperUtils {

    public static void JumpTo(Context context, Class<?> clazz) {
        JumpTo(context, clazz, null);
    }

    public static void JumpTo(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as an application or service,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void JumpToForResult(Activity activity, Class<?> clazz, int requestCode) {
        JumpToForResult(activity, clazz, requestCode, null);
    }

    /**
     * The result comes back to this activity's onActivityResult with the same requestCode.
     */
    public static void JumpToForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ARouterJump(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * The Bundle's entries go onto the ARouter postcard as extras for the target screen.
     */
    public static void ARouterJump(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
