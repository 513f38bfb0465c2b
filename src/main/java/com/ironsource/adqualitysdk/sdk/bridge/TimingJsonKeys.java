package com.ironsource.adqualitysdk.sdk.bridge;

// Key names of timing JSON. The value is not in the first commit: it is the plainest its name says.
public final class TimingJsonKeys {
    public static final String ADJUSTED_TIME = "adjustedTime";
}
