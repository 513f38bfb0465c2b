/*
 * Posted with a delay from ForegroundTracker's pause callback, it marks the tracker as
 * backgrounded and reports the paused activity, unless a later lifecycle callback cancels it
 * first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Dispatch notifications when going in background.
 */
final class BackgroundCheckTask extends Task {

    private ForegroundTracker tracker;
    private Activity activity;

    BackgroundCheckTask(ForegroundTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set before notifying so the next resume reports foreground.
        tracker.inBackground = true;
        if (tracker.listener != null) {
            tracker.listener.onBackground(activity);
        }
    }
}
