package com.ironsource.adqualitysdk.sdk.bridge;

public interface StringCallback {
    /**
     * Notify the result.
     */
    void onReceive(String result);
}
