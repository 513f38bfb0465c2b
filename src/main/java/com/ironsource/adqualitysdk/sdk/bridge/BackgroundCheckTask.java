package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Dispatch notifications when going in background.
 */
final class BackgroundCheckTask extends Task {

    private ForegroundTracker monitor;
    private Activity activity;

    BackgroundCheckTask(ForegroundTracker monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public void run() {
        monitor.inBackground = true;
        if (monitor.listener != null) {
            monitor.listener.onBackground(activity);
        }
    }
}
