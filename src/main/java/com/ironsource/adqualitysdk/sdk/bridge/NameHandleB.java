package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

// Bridge for InMobi (InMobiInfo hands it out). The project holds no handlers or version source for this SDK:
// it gives the scripts only the SDK class its info probes for.
public final class NameHandleB extends BridgeBase {

    public NameHandleB(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        return InMobiSdk.class.getSimpleName().equals(simpleName) ? InMobiSdk.class : null;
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
