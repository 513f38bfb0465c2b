package com.ironsource.adqualitysdk.sdk.bridge;

// Told when ServerConfig has a new TimingSnapshot.
public interface TimingManagerCallback {
    /**
     * Carries no snapshot, so the callee must read the new one itself.
     */
    void onComplete();
}
