package com.ironsource.adqualitysdk.sdk.bridge;

// Chooses how ProviderRegistry.isAvailable probes for an SDK: by the class literal when enabled, else by the
// class name. Nothing in the project turns it on, so the name probe is the one in use.
public final class ClassLiteralProbe {

    /**
     * Constant false. Returning true would switch ProviderRegistry.isAvailable to probing by class
     * literal.
     */
    static boolean isEnabled() {
        return false;
    }
}
