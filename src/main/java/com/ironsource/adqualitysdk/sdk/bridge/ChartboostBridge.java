package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

// Bridge for Chartboost (ChartboostInfo hands it out), and the base of the other bridges the project holds no
// handlers or version source for (InMobiBridge, HyprmxBridge, IronSourceBridge, TapjoyBridge): it gives the scripts only the SDK class its
// info probes for.
public class ChartboostBridge extends BridgeBase {
    private final Class mTarget;

    public ChartboostBridge(String name) {
        this(name, Chartboost.class);
    }

    ChartboostBridge(String name, Class target) {
        super(name);
        mTarget = target;
    }

    @Override
    final Class resolveClass(String simpleName) {
        // Only the one target class answers to its simple name. Any other name, null included,
        // gives null.
        return mTarget.getSimpleName().equals(simpleName) ? mTarget : null;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        // Returns a fresh empty map, so the scripts get only the handlers common to every bridge.
        return new HashMap<>();
    }

    @Override
    final String getSdkVersion() {
        // The SDK version is always null here. isValid still returns true.
        return null;
    }
}
