package com.obbetia.sharedlibrary.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the open screens so they can all be closed at once (exit, re-login).
 */
public class ActivityManage {

    private static ActivityManage instance;

    private final List<Activity> activityList = new LinkedList<>();

    private ActivityManage() {
    }

    public static synchronized ActivityManage getInstance() {
        if (instance == null) {
            instance = new ActivityManage();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Finished screens are dropped here, so the list does not keep them alive.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity old = activityList.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activityList.remove(i);
            }
        }
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭所有页面
     */
    public void exit() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
