package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Map;

// Bridge for Tapjoy (SdkInfoProvider hands it out). The project holds no handlers or version source for this SDK:
// it gives the scripts only the SDK class its info probes for.
public final class TextPayload extends BridgeBase {

    public TextPayload(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        return Tapjoy.class.getSimpleName().equals(simpleName) ? Tapjoy.class : null;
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
