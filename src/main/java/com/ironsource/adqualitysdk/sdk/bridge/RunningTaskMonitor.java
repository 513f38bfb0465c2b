package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Will monitor running tasks in the device.
 */
public final class RunningTaskMonitor extends TaskMonitor {

    /**
     * Create a new monitor for running tasks.
     */
    public RunningTaskMonitor(Context context, TaskCallback listener) {
        super(context, listener);
    }

    @Override
    public void scanTasks() {
        for (ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(10)) {
            if (taskInfo != null && isTracked(taskInfo.baseActivity.getPackageName())) {
                handleTask(taskInfo.topActivity);
            }
        }
    }
}
