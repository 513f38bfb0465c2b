/*
 * Lifecycle adapter that turns background and foreground events into PauseLoopTask and
 * ResumeLoopTask submissions; both tasks reach the FrameTicker through the stored
 * StartWatcherTask's ticker field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityLifecycleWatcher extends ActivityLifecycleAdapter {
    final StartWatcherTask starter;

    ActivityLifecycleWatcher(StartWatcherTask startWatcherTask) {
        this.starter = startWatcherTask;
    }

    @Override
    public final void onBackground(Activity activity) {
        TaskExecutor.execute(new PauseLoopTask(this));
    }

    @Override
    public final void onForeground(Activity activity) {
        TaskExecutor.execute(new ResumeLoopTask(this));
    }
}
