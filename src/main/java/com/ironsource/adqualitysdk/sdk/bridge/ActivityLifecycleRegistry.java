/*
 * Singleton that receives the application's activity lifecycle callbacks once init has run, and
 * passes each callback on to the registered listeners in the order they registered. Foreground and
 * background are worked out with a main-thread Handler. Each pause posts a task that marks the app
 * as backgrounded after BACKGROUND_DELAY. Each create, start or resume first removes all pending
 * tasks, so moving from one activity to the next cancels that task. The first resume after the
 * task has run also sends onForeground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers once with the application for activity lifecycle callbacks and passes them on to every
 * registered {@link ActivityStateListener}, adding foreground/background changes: the app is taken to be in
 * background when no activity resumes within 500 ms of a pause.
 */
public final class ActivityLifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    /**
     * In milliseconds. Example: a pause at t=0 followed by a resume at t=300 removes the task, so
     * no background is reported. A resume at t=800 comes after the task ran, so listeners get
     * onBackground at t=500, then onActivityResumed and onForeground at t=800.
     */
    private static final long BACKGROUND_DELAY = 500;
    private static ActivityLifecycleRegistry instance;

    /**
     * A copy-on-write list, so a listener can register or unregister during a dispatch loop
     * without a ConcurrentModificationException; the loop runs over the list as it was when the
     * loop began. Adding the same listener twice makes it get every callback twice, and unregister
     * removes one occurrence.
     */
    private final List<ActivityStateListener> mListeners = new CopyOnWriteArrayList<ActivityStateListener>();
    /**
     * Tied to the main looper, so the background task runs on the main thread, which is also where
     * the system delivers lifecycle callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    /**
     * Written by the delayed task and read in onActivityResumed, both on the main thread; it
     * starts false, so the first resume of the process sends no onForeground.
     */
    private boolean mInBackground;

    private ActivityLifecycleRegistry() {
    }

    /**
     * Creates the instance on first use; the method is synchronized, so two threads calling at the
     * same time cannot create two instances.
     */
    public static synchronized ActivityLifecycleRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleRegistry();
        }
        return instance;
    }

    /**
     * Starts receiving the application's activity callbacks (once); called when the SDK initializes.
     */
    public final synchronized void init(Context context) {
        // A null field means the callbacks are not registered yet; later calls, even with a
        // different context, do nothing, so this object is registered with the application at most
        // once.
        if (mApplication == null) {
            // The application context is cast to Application; a context whose application context
            // is not an Application throws ClassCastException here.
            mApplication = (Application) context.getApplicationContext();
            mApplication.registerActivityLifecycleCallbacks(this);
        }
    }

    public final void register(ActivityStateListener listener) {
        mListeners.add(listener);
    }

    public final void unregister(ActivityStateListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // another activity is coming up: the app stays in foreground
        mHandler.removeCallbacksAndMessages(null);
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Passing null as the token removes every pending message of this handler, and the only
        // thing it ever holds is the background task.
        mHandler.removeCallbacksAndMessages(null);
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Cleared before the listeners are told, so a pause followed by a resume within the delay
        // never reaches onBackground.
        mHandler.removeCallbacksAndMessages(null);
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityResumed(activity);
        }
        // Only the delayed task sets this flag, so onForeground follows only after a background
        // report, and it is sent after every listener has had onActivityResumed.
        if (mInBackground) {
            mInBackground = false;
            for (ActivityStateListener listener : mListeners) {
                listener.onForeground(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityPaused(activity);
        }
        // if no activity resumes meanwhile, the app went to background
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the listeners run, so the next resume sends onForeground
                // even if a listener throws.
                mInBackground = true;
                for (ActivityStateListener listener : mListeners) {
                    listener.onBackground(activity);
                }
            }
        }, BACKGROUND_DELAY);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stop, save-state and destroy are only forwarded: they neither post nor cancel the
        // background task.
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityStateListener listener : mListeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (ActivityStateListener listener : mListeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
