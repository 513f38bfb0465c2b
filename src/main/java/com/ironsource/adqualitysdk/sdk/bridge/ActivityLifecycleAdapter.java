/*
 * Gives every lifecycle callback an empty body, including the derived onForeground and
 * onBackground. A listener registered with ActivityLifecycleRegistry can extend this class and
 * override only the callbacks it reacts to. The registry calls all nine of these methods on each
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * An {@link ActivityStateListener} that ignores every call; subclasses override the ones they need.
 */
public abstract class ActivityLifecycleAdapter implements ActivityStateListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
