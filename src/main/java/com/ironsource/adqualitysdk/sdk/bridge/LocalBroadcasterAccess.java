/*
 * Static pass-throughs to the LocalBroadcaster singleton and its register and unregister calls;
 * getBroadcaster creates the singleton on first use, and broadcasterClass hands out the class
 * object itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

// Static access to the in-process broadcaster, for scripts (ContextFunctions) and the ad bridges.
public final class LocalBroadcasterAccess {

    public static LocalBroadcaster getBroadcaster(Context context) {
        return LocalBroadcaster.getInstance(context);
    }

    public static void registerReceiver(LocalBroadcaster broadcaster, BroadcastReceiver receiver, IntentFilter filter) {
        broadcaster.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(LocalBroadcaster broadcaster, BroadcastReceiver receiver) {
        broadcaster.unregisterReceiver(receiver);
    }

    public static Class<?> broadcasterClass() {
        return LocalBroadcaster.class;
    }
}
