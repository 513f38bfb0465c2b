package com.ironsource.adqualitysdk.sdk.bridge;

// Actions of the SDK's local broadcasts. The value is not in the first commit: it is the plainest its name says.
public final class BroadcastActions {
    public static final String AD_EVENT = "adEvent";
}
