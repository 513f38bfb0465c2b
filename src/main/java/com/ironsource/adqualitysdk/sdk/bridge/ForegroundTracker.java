package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Receive notifications when the application goes in background or foreground.
 */
public final class ForegroundTracker {

    ActivityListener listener;
    boolean inBackground = false;
    private Handler handler;
    private ActivityStateListener lifecycleCallbacks;

    /**
     * Start tracking app foreground/background.
     *
     * @param listener The listener to receive the events.
     */
    public ForegroundTracker(ActivityListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        final ForegroundTracker monitor = this;
        // Register for activity lifecycle callbacks.
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Cancel any pending background check.
                monitor.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Cancel any pending background check.
                monitor.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // If we were in background, it's now in foreground.
                if (monitor.inBackground) {
                    monitor.inBackground = false;
                    if (monitor.listener != null) {
                        monitor.listener.onForeground(activity);
                    }
                }
                monitor.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // After a delay, if the activity is paused, the app must be in background.
                monitor.handler.postDelayed(new BackgroundCheckTask(monitor, activity), 500);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cancel any pending background check.
                monitor.handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityLifecycleRegistry.getInstance().register(lifecycleCallbacks);
    }

    /**
     * Stop tracking foreground and background changes.
     * <p>
     * Unregister the activity lifecycle callbacks and cancel pending checks.
     */
    public void dispose() {
        this.handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityLifecycleRegistry.getInstance().unregister(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
