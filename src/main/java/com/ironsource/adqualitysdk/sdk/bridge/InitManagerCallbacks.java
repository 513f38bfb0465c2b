package com.ironsource.adqualitysdk.sdk.bridge;

// The owner the init manager's callbacks hold (AdQualityAdForwarder, ConfigTimeoutCallback,
// AppKeyCheck, EventForwarder, InitResultListener, AppKeyStoredCallback): they reach the manager through it.
final class InitManagerCallbacks {
    /**
     * Set once at construction, so every callback reaches the same manager.
     */
    final AdQualityInitManager outer;

    InitManagerCallbacks(AdQualityInitManager outer) {
        this.outer = outer;
    }
}
