package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

// Static access to the in-process broadcaster, for scripts (ContextFunctions) and the ad bridges.
public final class LocalBroadcasterAccess {

    public static LocalBroadcaster getRegistry(Context context) {
        return LocalBroadcaster.getInstance(context);
    }

    public static void registerReceiver(LocalBroadcaster registry, BroadcastReceiver receiver, IntentFilter filter) {
        registry.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(LocalBroadcaster registry, BroadcastReceiver receiver) {
        registry.unregisterReceiver(receiver);
    }

    public static Class<?> resolve() {
        return LocalBroadcaster.class;
    }
}
