package com.obbetia.surveycompoen.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "install unknown apps" permission (Android 8.0 and later).
 */
public class CheckPermissionUtils {

    /**
     * True when this app may install packages. Before Android 8.0 there is no such permission, so
     * the answer is always true there.
     */
    public static boolean CheckInstallApk(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * Opens the system page where the user allows this app to install unknown apps.
     */
    public static void OpenInstall(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            activity.startActivity(intent);
        }
    }
}
