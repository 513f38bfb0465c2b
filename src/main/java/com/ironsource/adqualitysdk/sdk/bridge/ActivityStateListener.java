/*
 * Extends the platform activity lifecycle callbacks with two extra hooks, onForeground and
 * onBackground, each given the affected activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityStateListener extends Application.ActivityLifecycleCallbacks {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
