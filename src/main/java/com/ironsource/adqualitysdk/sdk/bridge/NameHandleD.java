package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

// Bridge for ironSource mediation (IronSourceInfo hands it out). The project holds no handlers or version source for this SDK:
// it gives the scripts only the SDK class its info probes for.
public final class NameHandleD extends BridgeBase {

    public NameHandleD(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        return IronSource.class.getSimpleName().equals(simpleName) ? IronSource.class : null;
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
