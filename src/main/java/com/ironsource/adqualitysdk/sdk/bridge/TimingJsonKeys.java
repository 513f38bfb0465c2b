package com.ironsource.adqualitysdk.sdk.bridge;

// Key names of timing JSON.
public final class TimingJsonKeys {
    /**
     * Key in timing JSON for the time after it has been moved onto the server's clock.
     */
    public static final String ADJUSTED_TIME = "adjustedTime";
}
