package com.obbetia.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's side of crash reporting: Bugly's service cannot be reached from this machine, and its
 * SDK would try to reach it, so on the host it starts nothing and reports nothing.
 */
@Implements(CrashReport.class)
public class ShadowCrashReport {

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug) {
    }

    @Implementation
    protected static void postCatchedException(Throwable throwable) {
    }
}
