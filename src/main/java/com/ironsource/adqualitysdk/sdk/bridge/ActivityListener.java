package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Defines callbacks for app foreground and background transitions.
 */
public interface ActivityListener {

    void onForeground(Activity foreground);

    void onBackground(Activity background);
}
