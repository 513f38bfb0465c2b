package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

// Base of the task monitors: each scan hands the top activity of every task of this app to handleTask.
public abstract class TaskMonitor {
    protected ActivityManager activityManager;
    private Context mContext;
    private TaskCallback mListener;

    public TaskMonitor(Context context, TaskCallback listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public abstract void scanTasks();

    final boolean isTracked(String packageName) {
        return mContext.getPackageName().equals(packageName);
    }

    // Inferred: an activity of another app on top of this app's task is reported as detected,
    // the app's own activity on top as cleared.
    final void handleTask(ComponentName topActivity) {
        if (topActivity != null && !isTracked(topActivity.getPackageName())) {
            mListener.onTaskDetected();
        } else {
            mListener.onTaskCleared();
        }
    }
}
