package com.ironsource.adqualitysdk.sdk.bridge;

public interface Trigger {
    /**
     * Notify the event.
     */
    void fire();
}
