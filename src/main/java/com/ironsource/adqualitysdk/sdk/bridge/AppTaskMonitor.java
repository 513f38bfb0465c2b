/*
 * Scans the app's own task list and passes the top activity of each task to the inherited
 * handleTask, but only when the task's base activity belongs to a tracked package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Monitors all the app's tasks.
 */
public final class AppTaskMonitor extends TaskMonitor {

    /**
     * Create a new monitor for tasks.
     */
    public AppTaskMonitor(Context context, TaskCallback listener) {
        super(context, listener);
    }

    @Override
    public void scanTasks() {
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            // Tasks with no info or no base activity are skipped.
            if (taskInfo != null && taskInfo.baseActivity != null && isTracked(taskInfo.baseActivity.getPackageName())) {
                handleTask(taskInfo.topActivity);
            }
        }
    }
}
