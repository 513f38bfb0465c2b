package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

// Bridge for Chartboost (ChartboostInfo hands it out). The project holds no handlers or version source for this SDK:
// it gives the scripts only the SDK class its info probes for.
public final class NameHandleA extends BridgeBase {

    public NameHandleA(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        return Chartboost.class.getSimpleName().equals(simpleName) ? Chartboost.class : null;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        return new HashMap<>();
    }

    @Override
    final String getSdkVersion() {
        return null;
    }
}
