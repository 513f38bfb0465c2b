package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.util.HashMap;
import java.util.Map;

// Bridge for HyprMX (HyprmxInfo hands it out). The project holds no handlers or version source for this SDK:
// it gives the scripts only the SDK class its info probes for.
public final class NameHandleC extends BridgeBase {

    public NameHandleC(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        return PlacementType.class.getSimpleName().equals(simpleName) ? PlacementType.class : null;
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
